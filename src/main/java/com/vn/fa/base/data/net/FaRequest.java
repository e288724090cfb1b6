/*
 * Builder-style base class for GET requests. Subclasses give the base URL and may override
 * logging, service sharing and caching. Callers chain path, dataType, params, container and
 * callbacks, then call doRequest. doRequest fetches through a Retrofit service cached per base URL
 * in a static map, maps the raw answer with JsonToModelMapper, and lets RequestLoader pass start,
 * finish and error to every registered callback.
 */
package com.vn.fa.base.data.net;

import com.vn.fa.base.data.net.request.JsonToModelMapper;
import com.vn.fa.net.RequestLoader;
import com.vn.fa.net.adapter.Request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * A GET request built by chaining: the JSON answer at getBaseUrl() + path is mapped to dataType
 * and handed to every callback on the main thread; a failure reaches their onError.
 */
public abstract class FaRequest {
    /**
     * A system property that, when set, replaces getBaseUrl() (for example to reach a local
     * server).
     */
    public static final String BASE_URL_PROPERTY = "fa.base.url";

    /**
     * Shared across all subclasses and threads and keyed by the resolved base URL. Access is
     * guarded by synchronizing on the map itself.
     */
    private static final Map<String, Api> SERVICES = new HashMap<>();

    private String path;
    private Type dataType;
    private Object container;
    /**
     * Setting the same key twice keeps the last value.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Callbacks accumulate and are never removed, so reusing one FaRequest for a second doRequest
     * notifies all of them again.
     */
    private final List<RequestCallBack> callBacks = new ArrayList<>();

    public interface RequestCallBack<T> {
        void onStart();

        void onError(Throwable throwable);

        void onFinish(T t);
    }

    /**
     * The Retrofit service behind every request.
     */
    public interface Api {
        @GET
        Observable<Object> get(@Url String path, @QueryMap Map<String, String> params,
                               @Header("Cache-Control") String cacheControl);
    }

    public abstract String getBaseUrl();

    public boolean isLogging() {
        return false;
    }

    /**
     * False lets requests on the same base URL share one service.
     */
    public boolean isNewInstance() {
        return false;
    }

    /**
     * False asks the server and the caches between for a fresh answer.
     */
    public boolean isCache() {
        return true;
    }

    public FaRequest path(String path) {
        this.path = path;
        return this;
    }

    public FaRequest dataType(Type dataType) {
        this.dataType = dataType;
        return this;
    }

    public FaRequest container(Object container) {
        this.container = container;
        return this;
    }

    public FaRequest callBack(RequestCallBack callBack) {
        addCallBack(callBack);
        return this;
    }

    public void addCallBack(RequestCallBack callBack) {
        callBacks.add(callBack);
    }

    public FaRequest addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public void doRequest() {
        // Retrofit leaves out a null @Header value, so with caching on no Cache-Control header is
        // sent.
        Observable<Object> observable = service()
                .get(path, params, isCache() ? null : "no-cache")
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object response) throws Exception {
                        // Runs on the io thread that RequestLoader subscribes on, so the mapping
                        // cost stays off the main thread.
                        return JsonToModelMapper.transform(response, dataType);
                    }
                });
        // build() starts the load at once. onStart reaches the callbacks synchronously on the
        // calling thread, before the request is sent.
        new RequestLoader.Builder<Object>()
                .api(observable)
                .container(container)
                .callback(new RequestLoader.CallBack<Object>() {
                    @Override
                    public void onStart() {
                        for (RequestCallBack callBack : callBacks) {
                            callBack.onStart();
                        }
                    }

                    @Override
                    public void onFinish(Object response) {
                        for (RequestCallBack callBack : callBacks) {
                            callBack.onFinish(response);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        for (RequestCallBack callBack : callBacks) {
                            callBack.onError(throwable);
                        }
                    }
                }).build();
    }

    private Api service() {
        // The system property wins over getBaseUrl(). The map key uses the resolved URL, so an
        // override gets its own service.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, getBaseUrl());
        synchronized (SERVICES) {
            // When isNewInstance() is true, a fresh service is built and replaces the cached one
            // for this URL, so later shared requests use the newest one.
            Api api = isNewInstance() ? null : SERVICES.get(baseUrl);
            if (api == null) {
                api = new Request.Builder().baseUrl(baseUrl).logging(isLogging()).build().create(Api.class);
                SERVICES.put(baseUrl, api);
            }
            return api;
        }
    }
}
