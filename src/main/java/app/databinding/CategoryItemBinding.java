/*
 * Base for the category row binding: holds the CategoryListItem that the implementation's setItem
 * assigns and executeBindings reads, and returns it from getCategoryItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.classification.CategoryListItem;

public abstract class CategoryItemBinding extends ViewDataBinding {
  public CategoryListItem categoryItem;

  public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CategoryListItem getCategoryItem() {
    return categoryItem;
  }
}
