/*
 * Retrofit interface for fetching a corp's avatars and updating one, with the caller's
 * Authorization value sent on each call.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.dto.UpdateAvatar;
import com.alrebex.cardmanagement.app.model.Avatar;

import java.util.Collection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IAvatarApi {

    @GET("api/avatar/{corpId}")
    Call<Collection<Avatar>> getAvatars(@Header("Authorization") String authorization,
                                        @Path("corpId") long corpId);

    /**
     * Sends the UpdateAvatar as a JSON body and returns the reply parsed as a string map.
     */
    @PUT("api/Avatar/Update")
    Call<HashMap<String, String>> updateAvatar(@Header("Authorization") String authorization,
                                               @Body UpdateAvatar updateAvatar);

}
