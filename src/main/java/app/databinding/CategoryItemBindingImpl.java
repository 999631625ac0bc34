/*
 * Shows one CategoryListItem in a row. setItem stores the item, sets dirty bit 1 and requests a
 * rebind. executeBindings then loads the item's image URL through ViewBindings.loadPlainImage and
 * puts its category name into the TextView. Bit 2 is the full-invalidate flag, which the
 * constructor sets through invalidateAll. With sViewsWithIds null, mapBindings fills three slots
 * without id lookups: 0 root, 1 image, 2 title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivofen.ioc.ui.classification.CategoryListItem;

import app.binding.ViewBindings;

public class CategoryItemBindingImpl extends CategoryItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final TextView titleText;

  // Invalidate flag for synchronizing the dirty data
  public long dirtyFlags = -1L;
  public CategoryItemBindingImpl(DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  public CategoryItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0
        );

    // initialize components
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    imageView = (ImageView) bindings[1];
    imageView.setTag(null);
    titleText = (TextView) bindings[2];
    titleText.setTag(null);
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
    // The flags are copied and zeroed under the lock. A setItem on another thread during the pass
    // therefore sets bit 1 again for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
          dirtyFlags = this.dirtyFlags;
          this.dirtyFlags = 0;
    }
    CategoryListItem categoryItem = this.categoryItem;
    java.lang.String categoryItemCategoryName2 = null;
    java.lang.String categoryItemImgUrl1 = null;

    // Mask 3 covers bit 1 (item set) and bit 2 (full invalidate). After the constructor the flags
    // are 2, and 2 & 3 = 2, so both views are bound on the first pass.
    if ((dirtyFlags & 3L) != 0) {
        // With a null item both locals stay null, and null is what the image loader and the text
        // adapter receive.
        if (categoryItem != null) {
            // read categoryItem.imgUrl
            categoryItemImgUrl1 = categoryItem.getImgUrl();
            // read categoryItem.categoryName
            categoryItemCategoryName2 = categoryItem.getCategoryName();
        }
    }
    if ((dirtyFlags & 3L) != 0) {
      ViewBindings.loadPlainImage(this.imageView, categoryItemImgUrl1);

      TextViewBindingAdapter.setText(this.titleText, categoryItemCategoryName2);
    }
  }

  public void setItem(CategoryListItem item) {
    this.categoryItem = item;
    synchronized(this) {
          dirtyFlags |= 1L;
    }
    // Property id 1 is reported to listeners before the rebind is scheduled.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted, and the value must be a CategoryListItem or the cast throws
    // ClassCastException; other ids return false.
    if (1 == variableId) {
        setItem((CategoryListItem) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

}
