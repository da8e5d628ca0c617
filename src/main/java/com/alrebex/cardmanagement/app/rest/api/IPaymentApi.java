/*
 * Retrofit interface for a corp's payment methods: listing, deleting, tokenising new account
 * details, saving a method and topping up a card. Plain Call methods sit beside RxJava Completable
 * and Single variants, which RetrofitModule's RxJava2 call adapter makes possible.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.dto.NewPaymentAccount;
import com.alrebex.cardmanagement.app.dto.PaymentToken;
import com.alrebex.cardmanagement.app.dto.TopUpCard;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.PaymentAccount;
import com.alrebex.cardmanagement.app.model.PaymentMethod;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface IPaymentApi {

    @GET("api/GA_PaymentMethod/CorpID/{corpId}/GetPaymentMethods")
    Call<Collection<PaymentAccount>> getAccounts(@Header("Authorization") String authorization,
                                                 @Path("corpId") long corpId);

    @DELETE("api/GA_PaymentMethod/{paymentMethodId}")
    Call<HashMap<String, String>> deleteAccount(@Header("Authorization") String authorization,
                                                @Path("paymentMethodId") int paymentMethodId);

    /**
     * Sends the same DELETE as deleteAccount, but the Completable only signals completion or error
     * and discards the reply body.
     */
    @DELETE("api/GA_PaymentMethod/{paymentMethodId}")
    Completable deleteAccountRx(@Header("Authorization") String authorization,
                                @Path("paymentMethodId") int paymentMethodId);


    @POST
    Call<PaymentToken> getAuth(@Url String url,
                               @Header("Authorization") String auth,
                               @Body NewPaymentAccount newPaymentAccount);

    @POST("api/GA_PaymentMethod")
    Call<PaymentAccount> paymentMethod(@Header("Authorization") String auth,
                                       @Body PaymentToken paymentToken);

    @PUT("api/GA_PaymentMethod/TopUpWithToken")
    Call<Card> topUpCard(@Header("Authorization") String authorization, @Body TopUpCard topUpCard);

    /**
     * Posts to the same path as paymentMethod, but with a PaymentMethod body and a Single result.
     */
    @POST("api/GA_PaymentMethod")
    Single<PaymentAccount> savePaymentMethod(@Header("Authorization") String authorization, @Body PaymentMethod paymentMethod);

}
