// Stand-in for XUI's BaseTagAdapter, built on android.widget.BaseAdapter: items added with
// addTag(), each shown in the layout getLayoutId() and bound through newViewHolder() and convert();
// com.xuexiang.xui.widget.flowlayout.FlowTagLayout shows them.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T, V> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public BaseTagAdapter(Context context) {
        this.context = context;
    }

    public abstract int getLayoutId();

    /** The view to bind, found in the item layout. */
    public abstract V newViewHolder(View convertView);

    /** Binds one item. */
    public abstract void convert(V holder, T item, int position);

    public void addTag(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() { return data.size(); }

    @Override
    public T getItem(int position) { return data.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        convert(newViewHolder(view), getItem(position), position);
        return view;
    }
}
