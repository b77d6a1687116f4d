/*
 * Builds one Retrofit client for the login and spot endpoints and hands out calls as RxJava
 * Singles. init stores the base URL and drops any existing instance, so the next getInstance
 * builds a fresh client against the new address. getInstance must not run before init has given a
 * URL. Retrofit also requires that URL to end in "/".
 */
package com.velrivel.meishi.http;

import com.velrivel.meishi.bean.LoginBean;
import com.velrivel.meishi.bean.SpotBean;

import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 登录服务的请求。地址由 App 从配置 server_url 传入 init。
 */
public class HttpUtil {

    /**
     * Retrofit turns this interface into a live proxy. The three account calls send num and pwd as
     * form fields, and getSpots sends category as a query parameter.
     */
    interface Api {
        @FormUrlEncoded
        @POST("user/login")
        Single<LoginBean> login(@Field("num") String number, @Field("pwd") String pwd);

        @FormUrlEncoded
        @POST("user/register")
        Single<LoginBean> register(@Field("num") String number, @Field("pwd") String pwd);

        @FormUrlEncoded
        @POST("user/resetPwd")
        Single<LoginBean> resetPwd(@Field("num") String number, @Field("pwd") String pwd);

        @GET("spot/list")
        Single<SpotBean> getSpots(@Query("category") int category);
    }

    /**
     * Both are guarded by the class lock through the two synchronized static methods.
     */
    private static String baseUrl;
    private static HttpUtil instance;
    private final Api api;

    private HttpUtil() {
        // Reads baseUrl at construction, so each instance stays tied to the URL that was current
        // when it was built.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonUtil.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized void init(String serverUrl) {
        baseUrl = serverUrl;
        // Clearing the instance forces the next getInstance to build a client for the new URL;
        // callers that already hold the old instance keep using the old address.
        instance = null;
    }

    /**
     * Lazy creation under the class lock, so concurrent first calls still build only one instance.
     */
    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    /**
     * Each wrapper returns a cold Single; no request is sent until something subscribes.
     */
    public Single<LoginBean> login(String number, String pwd) {
        return api.login(number, pwd);
    }

    public Single<LoginBean> register(String number, String pwd) {
        return api.register(number, pwd);
    }

    public Single<LoginBean> resetPwd(String number, String pwd) {
        return api.resetPwd(number, pwd);
    }

    public Single<SpotBean> getSpots(int category) {
        return api.getSpots(category);
    }
}
