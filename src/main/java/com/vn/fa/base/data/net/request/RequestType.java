/*
 * Enumerates HTTP methods, with two POST variants distinguished by form encoding.
 */
package com.vn.fa.base.data.net.request;

public enum  RequestType {
    HEAD,
    GET,
    POST,
    POST_WITH_FORM_ENCODED,
    POST_WITHOUT_FORM_ENCODED,
    PUT,
    DELETE,
    CONNECT,
    OPTIONS,
    TRACE,
    PATCH
}
