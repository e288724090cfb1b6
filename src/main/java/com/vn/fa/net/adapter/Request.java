/*
 * Builds service instances from a base URL and a logging flag. Request.create either hands both to
 * an ApiService built for that call, or, when a Factory was added through the Builder, lets that
 * factory produce the service.
 */
package com.vn.fa.net.adapter;

import com.vn.fa.net.ApiService;

public class Request {

    private String baseUrl;
    private boolean isLogging;
    private Factory requestFactory;

    public Request(String baseUrl, boolean isLogging, Factory requestFactory) {
        this.baseUrl = baseUrl;
        this.isLogging = isLogging;
        this.requestFactory = requestFactory;
    }

    /**
     * Each call without a factory builds a new ApiService. The Builder leaves requestFactory null
     * unless addRequestAdapterFactory was called.
     */
    public <T> T create(Class<T> service) {
        if (requestFactory == null)
            return new ApiService.Builder().baseUrl(baseUrl).logging(isLogging).build().create(service);
        else return requestFactory.create(baseUrl, isLogging, service);
    }

    public abstract static class Factory {

        protected String baseUrl;
        protected boolean isLogging;

        /**
         * Stores the arguments and runs init so subclasses can use them, then returns this factory
         * itself. A subclass must therefore also implement the requested service type, or the
         * caller's assignment fails with ClassCastException.
         */
        public <T> T create(String baseUrl, boolean isLogging, Class<T> service) {
            this.baseUrl = baseUrl;
            this.isLogging = isLogging;
            init();
            return (T) this;
        }

        /**
         * Empty by default; it runs only after baseUrl and isLogging are set.
         */
        protected void init() {

        }
    }

    public static final class Builder {
        private String baseUrl;
        private boolean isLogging;
        private Factory requestFactory;

        public Builder baseUrl(String url) {
            baseUrl = url;
            return this;
        }

        public Builder logging(boolean logging) {
            isLogging = logging;
            return this;
        }

        public Request build() {
            return new Request(baseUrl, isLogging, requestFactory);
        }

        public Builder addRequestAdapterFactory(Factory requestFactory) {
            this.requestFactory = requestFactory;
            return this;
        }

    }
}
