/*
 * Retrofit interface for the signed-in user's profile and password calls: reading and updating the
 * user, changing the password, and the reset-related calls that begin a reset, check a code and
 * set a new password. The profile calls return Call, while the reset-related ones return RxJava
 * Single values.
 */
package com.alrebex.cardmanagement.app.rest.api;

import com.alrebex.cardmanagement.app.dto.ChangePassword;
import com.alrebex.cardmanagement.app.dto.CheckPWCodeRQ;
import com.alrebex.cardmanagement.app.dto.NewPasswordRQ;
import com.alrebex.cardmanagement.app.dto.ResetPassRS;
import com.alrebex.cardmanagement.app.dto.StandardApiRS;
import com.alrebex.cardmanagement.app.model.User;

import io.reactivex.Single;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IUserApi {

    @GET("api/user")
    Call<User> getUser(@Header("Authorization") String authorization);

    @PUT("api/user/update")
    Call<HashMap<String, String>> updateUser(@Header("Authorization") String authorization,
                                             @Body User user);

    @PUT("api/User/ChangePassword")
    Call<HashMap<String, String>> changePassword(@Header("Authorization") String authorization,
                                                 @Body ChangePassword changePassword);

    @POST("api/User/CheckPWCode")
    Single<StandardApiRS> checkPasswordCode(@Header("Authorization") String authorization,
                                         @Body CheckPWCodeRQ checkPWCodeRQ);

    @PUT("api/User/SetNewPassword")
    Single<StandardApiRS> setNewPassword(@Header("Authorization") String authorization,
                                                     @Body NewPasswordRQ newPasswordRQ);

    /**
     * Sends its values as query parameters on a GET; Retrofit leaves out any parameter whose value
     * is null.
     */
    @GET("api/GA_GlobalUser/BeginResetPassword")
    Single<ResetPassRS> beginPasswordReset(@Header("Authorization") String authorization,
                                           @Query("CorpID") String corpId,
                                           @Query("EmailAddress") String emailAddress,
                                           @Query("FromIP") String fromIP);
}
