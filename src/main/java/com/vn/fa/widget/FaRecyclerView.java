package com.vn.fa.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of the layouts: shows its adapter as a vertical list.
 */
public class FaRecyclerView extends RecyclerView {

    public FaRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout XML inflates through this constructor, so every such list starts out vertical.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
