/*
 * Dagger module that supplies one Gson, one Retrofit and one UserSession per component as
 * singletons. The Gson instance feeds the Retrofit converter, and services turn the Retrofit into
 * the api interfaces with create.
 */
package com.alrebex.cardmanagement.app.rest.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.DateDeserializer;
import com.alrebex.cardmanagement.app.util.NullOnEmptyConverterFactory;

import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class RetrofitModule {

    /**
     * Read from a system property with a fixed fallback. It must end in a slash, because Retrofit
     * rejects a base URL without one and resolves relative paths such as api/Card under it.
     */
    private static final String SERVICE_URL = System.getProperty("cardmanagement.serviceUrl", "https://service.example/GlobalCustomerManagement/");

    @Provides
    @Singleton
    public Gson provideGson() {
        // Non- POJO fields should not be exposed by Gson
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        // Applies in both directions, so only fields marked @Expose are read or written.
        builder.excludeFieldsWithoutExposeAnnotation();

        return builder.create();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Gson gson) {
        // logging capability; bodies and headers carry passwords and tokens, so only basic info is logged
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // A connect or read stalled past 30 seconds, or a write past 60, fails the call, and
        // enqueue callers then get onFailure.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();

        final Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(SERVICE_URL);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Callbacks run on the main thread, where the bus takes posts and the screens' views live.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        // Retrofit tries converter factories in the order they were added, so this one sees each
        // type before Gson does.
        builder.addConverterFactory(new NullOnEmptyConverterFactory());
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.client(client);

        return builder.build();
    }

    @Provides
    @Singleton
    public UserSession provideUserSession() {
        return new UserSession();
    }
}
