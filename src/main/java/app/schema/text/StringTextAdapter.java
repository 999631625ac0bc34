package app.schema.text;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivofen.ioc.R;

/**
 * Binds plain strings into the wheel_text row layout, one TextView per item.
 */
public class StringTextAdapter extends f.w.a.f.g.a<String, TextView> {

    public StringTextAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public int g() {
        return R.layout.wheel_text;
    }

    @Override
    public TextView h(View parent) {
        return parent.findViewById(R.id.wheel_name);
    }

    @Override
    public void f(TextView view, String entity, int positionInDataList) {
        view.setText(entity);
    }
}
