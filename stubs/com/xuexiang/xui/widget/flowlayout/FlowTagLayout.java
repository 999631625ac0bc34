// Stand-in for XUI's FlowTagLayout, built on the com.zhy.view.flowlayout.FlowLayout stand-in: shows
// one view per item of its adapter (BaseTagAdapter, rebuilt when the data changes) and reports taps.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Rebuilds every child from the adapter on each notified change and only reports taps; unlike
 * XUI's FlowTagLayout, this stub offers no single or multiple tag selection.
 */
public class FlowTagLayout extends FlowLayout {
    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position);
    }

    private BaseTagAdapter<?, ?> adapter;
    private OnTagClickListener listener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTagAdapter<?, ?> getAdapter() { return adapter; }

    public void setAdapter(BaseTagAdapter<?, ?> adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    public void setOnTagClickListener(OnTagClickListener listener) { this.listener = listener; }

    private void reload() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView(i, null, this);
            view.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this, v, position);
            });
            addView(view);
        }
    }
}
