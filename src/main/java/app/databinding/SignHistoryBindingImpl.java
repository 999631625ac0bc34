/*
 * Shows one SignHistory entry in a row. setHistory stores the entry, sets dirty bit 1 and requests
 * a rebind. executeBindings then picks an icon from the entry's type and writes its content and
 * date strings into two TextViews. Bit 2 is the full-invalidate flag set by invalidateAll from the
 * constructor, so the first pass binds all three views. mapBindings fills five slots: 0 root, 1
 * date text, 2 icon, 3 content text, 4 the divider.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.fairyland.SignHistory;

public class SignHistoryBindingImpl extends SignHistoryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // Slot 4 matches the (View) bindings[4] passed as the divider to the base constructor.
    sViewsWithIds.put(R.id.divider_view, 4);
  }

  // views
  public final LinearLayout rootLayout;

  public final ImageView iconView;

  public final TextView contentText;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public SignHistoryBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  public SignHistoryBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (View) bindings[4]
        , (TextView) bindings[1]
        );

    // initialize components
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    iconView = (ImageView) bindings[2];
    iconView.setTag(null);
    contentText = (TextView) bindings[3];
    contentText.setTag(null);
    // dateText is a base-class field assigned inside super, so its tag can only be cleared after
    // the super call.
    dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public void executeBindings() {
    // The flags are snapshotted and zeroed under the lock, so a setHistory arriving during the
    // pass sets bit 1 again and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
    }
    SignHistory history = this.history;
    Drawable historyTypeIcon = null;
    int historyType1 = 0;
    java.lang.CharSequence historyContentStr7HistoryContentStr8 = null;
    java.lang.CharSequence historyDateStr5HistoryDateStr6 = null;
    int historyType3 = 0;

    if ((dirtyFlags & 3L) != 0) {
        // A null entry leaves the content and date null and the type 0.
        if (history != null) {
            // read history.type
            historyType1 = history.getType();
            // read history.contentStr
            historyContentStr7HistoryContentStr8 = history.getContentStr();
            // read history.dateStr
            historyDateStr5HistoryDateStr6 = history.getDateStr();
        }


        // read history != null ? history.type : 0
        historyType3 = (history != null) ? historyType1 : 0;
        // Bits 8 and 4 record, in the local copy only, which icon branch applies: type 2 gives 8
        // and any other type gives 4.
        if ((dirtyFlags & 3L) != 0) {
            dirtyFlags |= ((historyType3) == (2)) ? 8L : 4L;
        }


        // type 2 shows the first icon, every other type the second
        historyTypeIcon = (((historyType3) == (2))
                                                        //true
                                                        ? (AppCompatResources.getDrawable(iconView.getContext(), 2131230926))
                                                        //false
                                                        : (AppCompatResources.getDrawable(iconView.getContext(), 2131230931)));
    }
    // Views are written only when bit 1 or 2 is set, for example flags 1 after setHistory or 2
    // after invalidateAll; a snapshot of 0 writes nothing.
    if ((dirtyFlags & 3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(iconView, historyTypeIcon);

      TextViewBindingAdapter.setText(contentText, historyContentStr7HistoryContentStr8);

      TextViewBindingAdapter.setText(dateText, historyDateStr5HistoryDateStr6);
    }
  }

  public void setHistory(SignHistory history) {
    this.history = history;
    synchronized(this) {
          dirtyFlags |= 1L;
    }
    // Property id 1 is reported to listeners before the rebind is requested.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only accepted variable, and the value must be a SignHistory or the cast throws
    // ClassCastException; other ids return false.
    if (1 == variableId) {
        setHistory((SignHistory) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

}
