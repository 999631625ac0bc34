/*
 * Binds a LinearLayout row that contains the SuperTextView with id R.id.super_text_view.
 * mapBindings fills two slots: 0 is the root and 1 that view. setMsg only stores the message: it
 * sets no dirty bit, requests no rebind, and executeBindings writes nothing to the views. As a
 * result, this class never puts the message on screen. dirtyFlags only tracks the pending state
 * between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.R;
import com.brivofen.ioc.ui.message.CommentNewMsg;

public class CommentItemBindingImpl extends CommentItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.super_text_view, 1);
  }

  // views
  public final LinearLayout rootLayout;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public CommentItemBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }
  public CommentItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        , (SuperTextView) bindings[1]
        );

    // initialize components
    rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, before setRootTag records this binding on it.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
          // The value 2 marks a full rebind. Once executeBindings resets it to 0,
          // hasPendingBindings returns false.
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

  public void setMsg(CommentNewMsg msg) {
    this.commentMsg = msg;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable, and the value is cast to CommentNewMsg, so a wrong type throws
    // ClassCastException; other ids return false.
    if (1 == variableId) {
        setMsg((CommentNewMsg) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

}
