/*
 * Concrete adapter that inherits all infinite-loading and binder behaviour unchanged.
 */
package com.vn.fa.adapter;

import com.vn.fa.adapter.infinite.InfiniteAdapter;

public class FaAdapter extends InfiniteAdapter {
}
