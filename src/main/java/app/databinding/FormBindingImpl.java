/*
 * Binds a large form layout rooted at a RelativeLayout and passes 36 child views to the
 * PublishBinding base constructor in the order that constructor declares. mapBindings fills a
 * 37-slot array: slot 0 is the root, and slots 1 to 36 are the views whose ids are registered in
 * sViewsWithIds. There are no variables or expressions. The dirty flag therefore only records that
 * a rebind is pending between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.detail.SampleCoverVideo;
import com.brivofen.ioc.weight.PlayerButton;
import com.brivofen.ioc.weight.RichEditor;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

import mabbas007.tagsedittext.TagsEditText;

public class FormBindingImpl extends PublishBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. title_bar goes to slot 1, and the
   * following ids fill slots 2 to 36 in the order listed.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(2131362453, 2);
    sViewsWithIds.put(2131362802, 3);
    sViewsWithIds.put(2131362980, 4);
    sViewsWithIds.put(2131362617, 5);
    sViewsWithIds.put(2131362452, 6);
    sViewsWithIds.put(2131363026, 7);
    sViewsWithIds.put(2131361845, 8);
    sViewsWithIds.put(2131362435, 9);
    sViewsWithIds.put(2131362530, 10);
    sViewsWithIds.put(2131362799, 11);
    sViewsWithIds.put(2131362345, 12);
    sViewsWithIds.put(2131362939, 13);
    sViewsWithIds.put(2131363034, 14);
    sViewsWithIds.put(2131362797, 15);
    sViewsWithIds.put(2131362818, 16);
    sViewsWithIds.put(2131362678, 17);
    sViewsWithIds.put(2131363005, 18);
    sViewsWithIds.put(2131362154, 19);
    sViewsWithIds.put(2131362675, 20);
    sViewsWithIds.put(2131362998, 21);
    sViewsWithIds.put(2131362156, 22);
    sViewsWithIds.put(2131362808, 23);
    sViewsWithIds.put(2131362852, 24);
    sViewsWithIds.put(2131362986, 25);
    sViewsWithIds.put(2131362651, 26);
    sViewsWithIds.put(2131362442, 27);
    sViewsWithIds.put(2131362803, 28);
    sViewsWithIds.put(2131362806, 29);
    sViewsWithIds.put(2131362807, 30);
    sViewsWithIds.put(2131362800, 31);
    sViewsWithIds.put(2131362804, 32);
    sViewsWithIds.put(2131362440, 33);
    sViewsWithIds.put(2131362816, 34);
    sViewsWithIds.put(2131362528, 35);
    sViewsWithIds.put(2131362018, 36);
  }

  // views
  public final RelativeLayout rootLayout;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public FormBindingImpl(DataBindingComponent component, View root) {
    // The array length 37 covers slot 0 for the root plus slots 1 to 36 from sViewsWithIds.
    this(component, root, mapBindings(component, root, 37, sIncludes, sViewsWithIds));
  }
  public FormBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // A field count of 0 means no observable is tracked. Each cast must match the view type at
    // that slot, or creating the binding fails with ClassCastException. For example, slot 8
    // becomes the AppCompatButton argument and slot 1 the CommonTitleBar.
    super(component, root, 0
        , (AppCompatButton) bindings[8]
        , (TextView) bindings[36]
        , (EditText) bindings[19]
        , (EditText) bindings[22]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[27]
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (EditText) bindings[35]
        , (ClearEditText) bindings[10]
        , (PlayerButton) bindings[5]
        , (TagFlowLayout) bindings[26]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[17]
        , (SuperTextView) bindings[15]
        , (SuperTextView) bindings[11]
        , (SuperTextView) bindings[31]
        , (SuperTextView) bindings[3]
        , (SuperTextView) bindings[28]
        , (SuperTextView) bindings[32]
        , (SuperTextView) bindings[29]
        , (SuperTextView) bindings[30]
        , (TextView) bindings[23]
        , (SuperTextView) bindings[34]
        , (SuperTextView) bindings[16]
        , (TagsEditText) bindings[24]
        , (CommonTitleBar) bindings[1]
        , (RichEditor) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[25]
        , (TextView) bindings[21]
        , (TextView) bindings[18]
        , (SampleCoverVideo) bindings[7]
        , (View) bindings[14]
        );

    // initialize components
    rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared after mapping, and setRootTag then records this binding on the
    // root.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
          // Nothing is bound, so execution only marks the binding clean.
          dirtyFlags = 0L;
    }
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
          // Bit 1 is this class's only flag. It marks the whole layout dirty until executeBindings
          // resets it to 0.
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // With no observed fields, every change notification returns false and causes no rebind.
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Reports every variable as set while storing nothing.
      return true;
  }

}
