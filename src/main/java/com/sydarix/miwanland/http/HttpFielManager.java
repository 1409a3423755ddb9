package com.sydarix.miwanland.http;

import app.util.DebugLog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.image.AppConstants;

/**
 * The second Retrofit client, for requests to absolute addresses outside the API (the WebRTC SDP
 * post to the machine's stream server, HttpApi.getWebRtc with @Url). It sends the body as given:
 * no API headers, sign or userId query, and no cache.
 */
public class HttpFielManager {

    private static HttpFielManager instance;

    private HttpApi mHttpApi;

    private HttpFielManager() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // The base address is only a placeholder that Retrofit requires: every call here passes
        // an absolute @Url.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.API_BASE_URL)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        mHttpApi = retrofit.create(HttpApi.class);
    }

    public static HttpApi getApi(){
        return getInstance().mHttpApi;
    }

    public static HttpFielManager getInstance() {
        if (instance == null){
            instance = new HttpFielManager();
        }
        return instance;
    }

    public OkHttpClient createOkHttpClient(){
        //http日志记录
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            DebugLog.verbose("http", message);
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .hostnameVerifier(HttpsUtils.getHostnameVerifier())
                .sslSocketFactory(HttpsUtils.getSSLSocketFactory(),
                        (X509TrustManager) HttpsUtils.getTrustManager()[0])
                .build();
    }
}
