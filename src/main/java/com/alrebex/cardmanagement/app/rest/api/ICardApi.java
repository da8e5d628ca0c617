/*
 * Retrofit interface for card operations: adding a card, listing a corp's cards, looking one up
 * and renaming it, with the Authorization value passed on each call.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.dto.AddCard;
import com.alrebex.cardmanagement.app.dto.UpdateCardName;
import com.alrebex.cardmanagement.app.model.Card;

import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ICardApi {

    @POST("api/Card")
    Call<Card> addCard(@Header("Authorization") String authorization, @Body AddCard addCard);

    @GET("api/corp/{corpId}/cards")
    Call<Collection<Card>> getCardsByCorpId(@Header("Authorization") String authorization,
                                            @Path("corpId") long corpId);

    /**
     * Shares the api/Card/{…} URL shape with getCardByCorpAndAccountId, so both produce the same
     * request for the same string. Retrofit percent-encodes the path value, so a slash inside it
     * is sent escaped.
     */
    @GET("api/Card/{qrCode}")
    Call<Card> getCardById(@Header("Authorization") String authorization,
                           @Path("qrCode") String qrCode);

    @PUT("api/Card/UpdateCardName")
    Call<HashMap<String, String>> updateCard(@Header("Authorization") String authorization,
                                             @Body UpdateCardName updateCardName);

    @GET("api/Card/{accountIdAndCorpId}")
    Call<Card> getCardByCorpAndAccountId(@Header("Authorization") String authorization,
                                         @Path("accountIdAndCorpId") String accountIdAndCorpId);

}
