/*
 * Wraps one Retrofit instance built by its Builder, and create turns a service interface into a
 * working implementation on that instance. build assembles a new OkHttp client on every call, with
 * a request-logging interceptor when logging is on.
 */
package com.vn.fa.net;

import android.util.Log;

import com.vn.fa.base.data.converter.FaConverterFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Creates Retrofit services on one base URL: OkHttp for the calls, FaConverterFactory for the
 * JSON and RxJava 2 for the results.
 */
public class ApiService {
    private final Retrofit retrofit;

    private ApiService(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private String baseUrl;
        private boolean logging;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        /**
         * Retrofit.Builder throws if baseUrl was never set. The base URL must end in a slash for
         * relative paths to resolve under it.
         */
        public ApiService build() {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (logging) {
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Logs only the method and URL, not headers or bodies, then passes the
                        // request on unchanged.
                        Log.d("ApiService", request.method() + " " + request.url());
                        return chain.proceed(request);
                    }
                });
            }
            // RxJava2CallAdapterFactory.create() runs each call on the thread that subscribes, so
            // callers pick the thread with subscribeOn, as RequestLoader does.
            return new ApiService(new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(FaConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build());
        }
    }
}
