/*
 * Declares the form-encoded calls to the service's token endpoint, one to sign in and one to
 * register an account with profile fields. Both return the JSON reply as a string map, and
 * AuthService reads its access_token entry.
 */
package com.alrebex.cardmanagement.app.rest.api;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IAuthApi {

    /**
     * Sends the credentials as form fields; AuthService passes "password" as the grant type.
     */
    @POST("token")
    @FormUrlEncoded
    @Headers("grant_type: password")
    Call<HashMap<String, String>> token(@Field("username") String username,
                                        @Field("password") String password,
                                        @Field("grant_type") String grantType);

    /**
     * Targets the same token path as sign-in. The username argument travels in the email field,
     * alongside the profile and QR code fields.
     */
    @POST("token")
    @FormUrlEncoded
    @Headers("grant_type: password")
    Call<HashMap<String, String>> createUser(@Field("email") String username,
                                             @Field("password") String password,
                                             @Field("grant_type") String grantType,
                                             @Field("FirstName") String firstName,
                                             @Field("LastName") String lastName,
                                             @Field("PhoneNumber") String phoneNumber,
                                             @Field("QrCode") String qrCode);
}
