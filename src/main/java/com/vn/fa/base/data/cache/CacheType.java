/*
 * Lists five cache modes; the enum itself attaches no behaviour to them.
 */
package com.vn.fa.base.data.cache;

public enum  CacheType {
    CACHE_FIRST,
    NET_FIRST,
    CACHE_NET,
    FLUSH_CACHE,
    NONE
}
