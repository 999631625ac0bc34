// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters, not
// served): the mapper of the adapters library, which has no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import d.m.d_2;
import d.m.e_2;

public class DataBinderMapperImpl extends d_2 {
    @Override
    public List<d_2> a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding b(e_2 component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e_2 component, View[] views, int layoutId) {
        return null;
    }
}
