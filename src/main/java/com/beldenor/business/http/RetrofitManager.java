/*
 * Builds and caches the Retrofit APIService for the current server address. The address is read
 * from the cache under base_url, falling back to the base_url string resource when unset or empty.
 * getApiService compares it with the address the cached service was built for and rebuilds the
 * client and service when they differ. As a result, a call to setBaseUrl takes effect on the next
 * getApiService call.
 */
package com.beldenor.business.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.beldenor.business.R;
import com.beldenor.business.http.api.APIService;
import com.beldenor.business.utils.CacheUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit管理：服务器地址取自设置（CacheUtils的"base_url"），未设置时用资源base_url；地址变化时重新创建
 */
public class RetrofitManager {

    /**
     * 保存服务器地址的key
     */
    public static final String KEY_BASE_URL = "base_url";

    private static String sBaseUrl;
    private static APIService sApiService;

    private RetrofitManager() {
    }

    /**
     * 设置服务器地址，如 http://127.0.0.1:8080/
     */
    public static void setBaseUrl(String baseUrl) {
        CacheUtils.putString(KEY_BASE_URL, baseUrl);
    }

    public static String getBaseUrl() {
        String baseUrl = CacheUtils.getString(KEY_BASE_URL, "");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = Utils.getApp().getString(R.string.base_url);
        }
        return baseUrl;
    }

    public static synchronized APIService getApiService() {
        String baseUrl = getBaseUrl();
        // Rebuilds on the first call or after the stored address changes; synchronized stops
        // concurrent callers from building twice or seeing sBaseUrl and sApiService out of step.
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sApiService = retrofit.create(APIService.class);
            sBaseUrl = baseUrl;
        }
        return sApiService;
    }
}
