// Stand-in for XUI's BaseTagAdapter under its shrunk name, built on android.widget.BaseAdapter:
// items added with i(), each shown in the layout g() and bound through h() and f();
// com.xuexiang.xui.widget.flowlayout.FlowTagLayout shows them.
package f.w.a.f.g;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T, V> extends BaseAdapter {
    private final Context context;
    private final List<T> data = new ArrayList<>();

    public a(Context context) {
        this.context = context;
    }

    /** getLayoutId */
    public abstract int g();

    /** newViewHolder: the view to bind, found in the item layout */
    public abstract V h(View convertView);

    /** convert: binds one item */
    public abstract void f(V holder, T item, int position);

    /** addTag */
    public void i(T item) {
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
        View view = LayoutInflater.from(context).inflate(g(), parent, false);
        f(h(view), getItem(position), position);
        return view;
    }
}
