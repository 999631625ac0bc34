/*
 * Feeds a list of strings into a flow-layout tag view. Each item inflates wheel_text,
 * newViewHolder picks out its wheel_name TextView, and convert sets that view's text to the
 * string.
 */
package app.schema.text;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivofen.ioc.R;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

public class StringTextAdapter extends BaseTagAdapter<String, TextView> {

    public StringTextAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wheel_text;
    }

    @Override
    public TextView newViewHolder(View parent) {
        return parent.findViewById(R.id.wheel_name);
    }

    @Override
    public void convert(TextView view, String entity, int positionInDataList) {
        view.setText(entity);
    }
}
