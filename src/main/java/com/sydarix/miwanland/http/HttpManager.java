/*
 * Builds the Retrofit service proxy for the app's HTTP API on top of an OkHttp client configured
 * here. getInstance creates an HttpManager on first use and returns the stored one afterwards; its
 * constructor sets up Gson, the client and Retrofit, and getApi hands out the resulting proxy.
 * Each request first passes an interceptor that either strips a marker query parameter or adds
 * identity headers, a timestamp, a signature and extra query parameters taken from App's config.
 * The request then passes a body-level logging interceptor. The client also carries a disk cache,
 * a cookie store and TLS settings from HttpsUtils.
 */
package com.sydarix.miwanland.http;

import android.text.TextUtils;

import app.util.SignUtil;
import app.util.DebugLog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sydarix.miwanland.app.App;

import java.io.File;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.Proxy;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.image.AppConstants;

public class HttpManager {

    private static HttpManager instance;

    private HttpApi mHttpApi;

    private HttpManager() {
        // Gson reads and writes Date fields in JSON with this exact pattern, so server date
        // strings in any other layout fail to parse into Date fields.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // RxJavaCallAdapterFactory lets HttpApi methods return rx Observables, which RxHelper's
        // transformers then unwrap and schedule; the converter uses the Gson built above.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.API_BASE_URL)
                .client(createOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Retrofit generates the HttpApi implementation; keeping it here means every call through
        // getApi shares one client, its cache and its cookies.
        mHttpApi = retrofit.create(HttpApi.class);
    }

    /**
     * The first call here triggers construction through getInstance.
     */
    public static HttpApi getApi(){
        return getInstance().mHttpApi;
    }

    /**
     * A plain null check creates the manager on the first call; later calls return the stored
     * instance.
     */
    public static HttpManager getInstance() {
        if (instance == null){
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Interceptors added with addInterceptor run in the order they are added, so the signing
     * interceptor rewrites the request before the logger records it.
     */
    public OkHttpClient createOkHttpClient(){
        // Responses are cached on disk under the app's cache directory, capped at 100 * 1024 *
        // 1024 = 104,857,600 bytes.
        Cache cache = new Cache(new File(App.Companion.getApp().getCacheDir(),"sydaRixLand"),
                100 * 1024 * 1024);

        //http日志记录
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            // Every log line produced by the logging interceptor is forwarded to DebugLog under
            // the tag "http".
            DebugLog.verbose("http", message);
        });
        Interceptor apiInterceptor = (chain) ->{
            Request request = chain.request();
            try {
                HttpUrl httpUrl = request.url();
                HttpUrl.Builder builder = httpUrl.newBuilder();
                Set<String> paraNames = httpUrl.queryParameterNames();

                // A request carrying the noEncryptDES parameter gets no headers, signature or
                // extra parameters; only the marker is removed, so for example
                // "/x?noEncryptDES=1&a=2" goes out as "/x?a=2".
                if (paraNames.contains("noEncryptDES")){
                    for (String item : paraNames) {
                        if (TextUtils.equals("noEncryptDES",item)){
                            // removeAllQueryParameters drops every value under that name, so a
                            // repeated marker is removed in one step and the loop can stop.
                            builder.removeAllQueryParameters(item);
                            break;
                        }
                    }
                    //重新构造Request
                    Request newRequest = request.newBuilder().url(builder.build()).build();
                    request = newRequest;

                }else {
                    // Optional headers are added only when their config value is non-empty, so a
                    // missing value produces no header at all rather than an empty one.
                    Request.Builder newBuilder = request.newBuilder();
                    if (!TextUtils.isEmpty(App.Companion.getConfig().localeName)){
                        newBuilder.addHeader("lang", App.Companion.getConfig().localeName);
                    }
                    if (!TextUtils.isEmpty(App.Companion.getConfig().versionName)){
                        newBuilder.addHeader("version", App.Companion.getConfig().versionName);
                    }
                    if (!TextUtils.isEmpty(App.Companion.getConfig().marketPackage)){
                        newBuilder.addHeader("marketPac", App.Companion.getConfig().marketPackage);
                    }
                    if (!TextUtils.isEmpty(App.Companion.getConfig().channel)){
                        newBuilder.addHeader("market", App.Companion.getConfig().channel);
                    }
                    if (!TextUtils.isEmpty(App.Companion.getApp().getChannelCode())){
                        newBuilder.addHeader("appType", App.Companion.getApp().getChannelCode());
                    }
                    if (!TextUtils.isEmpty(App.Companion.getConfig().token)){
                        newBuilder.addHeader("token", App.Companion.getConfig().token);
                    }
                    // userType is always sent; the + "" turns the value into its string form.
                    newBuilder.addHeader("userType", App.Companion.getConfig().userType + "");

                    // One timestamp feeds both the time header and the signature input, so the two
                    // always match.
                    String time = System.currentTimeMillis() + "";
                    newBuilder.addHeader("time", time);
                    // The signature input joins prefix, time, locale, channel code, version,
                    // channel and userType; with a userId present, userId and token follow before
                    // the suffix. A null config value is joined as the text "null", even though
                    // its header was skipped.
                    if (TextUtils.isEmpty(App.Companion.getConfig().userId)){
                        newBuilder.addHeader("sign", SignUtil.sign("YOUR_SIGN_PREFIX"
                                + time
                                + App.Companion.getConfig().localeName
                                + App.Companion.getApp().getChannelCode()
                                + App.Companion.getConfig().versionName
                                + App.Companion.getConfig().channel
                                + App.Companion.getConfig().userType
                                + "YOUR_SIGN_SUFFIX"
                        ));
                    }else {
                        newBuilder.addHeader("sign", SignUtil.sign("YOUR_SIGN_PREFIX"
                                + time
                                + App.Companion.getConfig().localeName
                                + App.Companion.getApp().getChannelCode()
                                + App.Companion.getConfig().versionName
                                + App.Companion.getConfig().channel
                                + App.Companion.getConfig().userType
                                + App.Companion.getConfig().userId
                                + App.Companion.getConfig().token
                                + "YOUR_SIGN_SUFFIX"
                        ));
                    }

                    // userId is appended whether or not it is set, and channel is fixed at "2";
                    // the builder came from the original URL, so existing parameters stay.
                    builder.addQueryParameter("userId",App.Companion.getConfig().userId);
                    builder.addQueryParameter("channel","2");
                    newBuilder.url(builder.build());
                    request = newBuilder.build();
                }
            }catch(Exception e){
                // If anything above throws, the error is only printed and the request as last
                // assigned is sent, which is the unmodified original when the failure came before
                // reassignment.
                e.printStackTrace();
            }
            return chain.proceed(request);
        };
        // BODY level logs the headers and bodies of requests and responses, including the token
        // and sign headers added above.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Cookies live in the CookieManager's store, and JavaNetCookieJar bridges it into OkHttp
        // for every call made by this client.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);  //接受所有cookie
        // NO_PROXY makes connections go direct, ignoring system proxy settings; connect, read and
        // write each time out after 20 seconds.
        return new OkHttpClient.Builder()
                .cache(cache)
                .proxy(Proxy.NO_PROXY)
                .addInterceptor(apiInterceptor)
                .cookieJar(new JavaNetCookieJar(cookieManager))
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
