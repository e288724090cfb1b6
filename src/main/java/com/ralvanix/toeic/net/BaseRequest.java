/*
 * Configures the shared network request base: each request built from it targets the Dropbox host,
 * keeps logging off, reuses one instance and uses caching, while the callback added in the
 * constructor ignores start, error and finish events.
 */
package com.ralvanix.toeic.net;

import com.vn.fa.base.data.net.FaRequest;

public class BaseRequest extends FaRequest {

    public BaseRequest() {
        addCallBack(new RequestCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onFinish(Object o) {

            }


        });
    }

    @Override
    public String getBaseUrl() {
        return "https://www.dropbox.com/";
    }

    @Override
    public boolean isLogging() {
        return false;
    }

    @Override
    public boolean isNewInstance() {
        return false;
    }

    @Override
    public boolean isCache() {
        return true;
    }
}
