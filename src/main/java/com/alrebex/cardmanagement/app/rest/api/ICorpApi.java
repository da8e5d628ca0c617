/*
 * Retrofit interface with a single call that lists every corp, authenticated by the Authorization
 * value passed in.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.model.Corp;

import java.util.Collection;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ICorpApi {

    @GET("api/Corp")
    Call<Collection<Corp>> getCorps(@Header("Authorization") String authorization);
}
