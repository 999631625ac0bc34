// Stand-in for hongyang's TagFlowLayout, built on the FlowLayout stand-in: shows one view per item
// of its TagAdapter and reports taps on them.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener listener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() { return adapter; }

    /**
     * The adapter's views are added directly, with no selection state, unlike hongyang's
     * TagFlowLayout, which wraps each in a checkable TagView and tracks selected tags.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) addView(view(adapter, i));
    }

    private <T> View view(TagAdapter<T> adapter, int position) {
        View view = adapter.getView(this, position, adapter.getItem(position));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onTagClick(v, position, this);
        });
        return view;
    }

    public void setOnTagClickListener(OnTagClickListener listener) { this.listener = listener; }
}
