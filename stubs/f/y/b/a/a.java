// Stand-in for hongyang's TagAdapter under its shrunk name: a list of items and d(), which makes
// the view for one item; com.zhy.view.flowlayout.TagFlowLayout shows them.
package f.y.b.a;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class a<T> {
    private final List<T> data;

    public a(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() { return data.size(); }

    public T getItem(int position) { return data.get(position); }

    /** getView */
    public abstract View d(FlowLayout parent, int position, T t);
}
