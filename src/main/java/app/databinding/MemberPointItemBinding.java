/*
 * Two-way binding between a MemberPointItem and a row holding two EditText inputs plus a type
 * label. Each of the item's ObservableFields is registered in its own slot, so a change to it
 * comes back through onFieldChange and sets a dirty bit. Edits in the inputs flow the other way
 * through the two inverse listeners, which write the text into those same fields. executeBindings
 * reads the item under the collected bits, refreshes only the views whose masks match, attaches
 * the text watchers on a full refresh, and picks the row background from isLastItem.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brivofen.ioc.ui.administrator.MemberPointItem;

public class MemberPointItemBinding extends MemberPointBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because all four views are found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * The label that shows the item's type string; it is refreshed only when the item is replaced or
   * all bindings are invalidated.
   */
  public final TextView typeText;

  public final LinearLayout mboundView0;

  // Writes the text of the first input back into the item's value.
  public InverseBindingListener valueCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String valueCallbackValue = TextViewBindingAdapter.getTextString(firstInput);
      MemberPointItem memberPointItem = memberPoint;
      // Only execute the binding if the Observable is not null.
      boolean memberPointJavaLangObjectNull = (memberPointItem) != (null);
      if (memberPointJavaLangObjectNull) {
        ObservableField<java.lang.String> memberPointValue = null;
        boolean memberPointValueJavaLangObjectNull = false;
        memberPointValue = memberPointItem.getValue();

        memberPointValueJavaLangObjectNull = (memberPointValue) != (null);
        if (memberPointValueJavaLangObjectNull) {
          memberPointValue.set(valueCallbackValue);
        }
      }
    }
  };
  // Writes the text of the second input back into the item's daily top limit value.
  public InverseBindingListener dailyToplimitCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      String dailyToplimitCallbackValue = TextViewBindingAdapter.getTextString(secondInput);
      MemberPointItem memberPointItem = memberPoint;
      // Only execute the binding if the Observable is not null.
      boolean memberPointJavaLangObjectNull = (memberPointItem) != (null);
      if (memberPointJavaLangObjectNull) {
        ObservableField<java.lang.String> memberPointDailyToplimitValue = null;
        boolean memberPointDailyToplimitValueJavaLangObjectNull = false;
        memberPointDailyToplimitValue = memberPointItem.getDailyToplimitValue();

        memberPointDailyToplimitValueJavaLangObjectNull = (memberPointDailyToplimitValue) != (null);
        if (memberPointDailyToplimitValueJavaLangObjectNull) {
          memberPointDailyToplimitValue.set(dailyToplimitCallbackValue);
        }
      }
    }
  };

  /**
   * Starts at -1, so every bit, including 0x8, is pending before the first bind.
   */
  public long mDirtyFlags = -1;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 alone is enough, because every mask tested in executeBindings includes it: every
      // view is refreshed and the watchers are reattached.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int fieldId, Object owner, int status) {
    // The first argument is the registration slot given to updateRegistration: slot 0 holds the
    // value field and slot 1 the daily top limit field.
    switch (fieldId) {
        case 0 :
            return onChangeValue((ObservableField<java.lang.String>) owner, status);
        case 1 :
            return onChangeDailyToplimitValue((ObservableField<java.lang.String>) owner, status);
    }
    return false;
  }
  public final boolean onChangeValue(ObservableField<java.lang.String> memberPointValue, int status) {
    // Only id 0, the whole-object change that ObservableField.set reports, marks the value dirty;
    // any other id is ignored and returns false.
    switch (status) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
    }
    return false;
  }
  public final boolean onChangeDailyToplimitValue(ObservableField<java.lang.String> memberPointDailyToplimitValue, int status) {
    // Follows the same rule as onChangeValue but sets bit 0x2, so executeBindings refreshes only
    // the second input.
    switch (status) {
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are swapped out under the lock, so an edit that arrives mid-bind is kept for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MemberPointItem memberPointItem = memberPoint;
    java.lang.String memberPointValueGet;
    CharSequence memberPointGetTypeStr;
    Drawable mboundView0Background;
    java.lang.String memberPointDailyToplimitValueGet;

    // Dirty bits: 0x1 value, 0x2 daily top limit value, 0x4 item, 0x8 everything.
    if ((dirtyFlags & 0xfL) != 0) {
      boolean memberPointIsLastItem = false;
      // Mask 0xd is 0x1|0x4|0x8. For example, a changed value field gives 0x1 & 0xd = 1 and the
      // field is reread, while a lone 0x2 gives 0 and the first input is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField<java.lang.String> memberPointValue = null;
        if (memberPointItem != null) {
          memberPointValue = memberPointItem.getValue();
        }
        // Registers the current value field in slot 0 in place of the earlier one, so a new item's
        // field is watched and the old one no longer triggers rebinds.
        updateRegistration(0, memberPointValue);
        if (memberPointValue != null) {
          memberPointValueGet = memberPointValue.get();
        } else {
          memberPointValueGet = null;
        }
      } else {
        memberPointValueGet = null;
      }

      // The type text and background depend only on the item itself, so mask 0xc (item replaced or
      // full refresh) guards them.
      long typeDirtyFlags = dirtyFlags & 0xcL;
      if (typeDirtyFlags != 0) {
        if (memberPointItem != null) {
          memberPointGetTypeStr = memberPointItem.getGetTypeStr();
          memberPointIsLastItem = memberPointItem.isLastItem();
        } else {
          memberPointGetTypeStr = null;
        }
        if (typeDirtyFlags != 0) {
          if (memberPointIsLastItem) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }
        // A null item leaves isLastItem false and so picks the second drawable.
        mboundView0Background = (memberPointIsLastItem) ? (AppCompatResources.getDrawable(mboundView0.getContext(), 2131231167)) : (AppCompatResources.getDrawable(mboundView0.getContext(), 2131231168));
      } else {
        memberPointGetTypeStr = null;
        mboundView0Background = null;
      }

      // Mask 0xe is 0x2|0x4|0x8, the daily top limit counterpart of 0xd; this field is registered
      // in slot 1.
      if ((dirtyFlags & 0xeL) != 0) {
        ObservableField<java.lang.String> memberPointDailyToplimitValue = null;
        if (memberPointItem != null) {
          memberPointDailyToplimitValue = memberPointItem.getDailyToplimitValue();
        }
        updateRegistration(1, memberPointDailyToplimitValue);
        if (memberPointDailyToplimitValue != null) {
          memberPointDailyToplimitValueGet = memberPointDailyToplimitValue.get();
        } else {
          memberPointDailyToplimitValueGet = null;
        }
      } else {
        memberPointDailyToplimitValueGet = null;
      }
    } else {
      memberPointDailyToplimitValueGet = null;
      memberPointValueGet = null;
      memberPointGetTypeStr = null;
      mboundView0Background = null;
    }

    // setText compares against the current text, so writing back the value the user just typed
    // does not start another round of watcher callbacks.
    if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(firstInput, memberPointValueGet);
    }
    // The watchers are installed only on a full refresh. Passing each inverse listener as the last
    // argument makes every text change in that input call it.
    if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, valueCallback);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, dailyToplimitCallback);
    }
    if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(secondInput, memberPointDailyToplimitValueGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(mboundView0, mboundView0Background);
            TextViewBindingAdapter.setText(this.typeText, memberPointGetTypeStr);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1, the member point, is accepted; other ids return false.
    if (1 == variableId) {
      setMemberPoint((MemberPointItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMemberPoint(MemberPointItem MemberPoint) {
    this.memberPoint = MemberPoint;
    synchronized(this) {
      // Bit 0x4 means the item itself changed. It falls inside all three masks 0xd, 0xe and 0xc,
      // so both inputs, the label and the background refresh.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public MemberPointItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MemberPointItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, matching the two updateRegistration ids. Slot 2 is the first input and
    // slot 3 the second.
    super(bindingComponent, root, 2
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        );
    this.firstInput.setTag(null);
    this.secondInput.setTag(null);
    // Tags are cleared on all four views after mapping. Then this binding is set on the root and
    // the first full bind is queued.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.typeText = (TextView) bindings[1];
    this.typeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
