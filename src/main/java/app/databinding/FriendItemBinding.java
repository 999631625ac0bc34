/*
 * Abstract binding for a friend row. It holds the header SuperTextView passed to the constructor
 * and a public FriendListItem in mItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;
import com.brivofen.ioc.ui.mine.FriendListItem;

public abstract class FriendItemBinding extends ViewDataBinding 
{
    public final SuperTextView stvHeaderInfo;
    public FriendListItem mItem;

    public FriendItemBinding(Object bindingComponent, View view, int localFieldCount
        , SuperTextView friendText
        ) {
        super(bindingComponent, view, localFieldCount);
        this.stvHeaderInfo = friendText;
    }

        /**
         * Returns mItem, or null before one is assigned.
         */
        public FriendListItem getItem() {
            return mItem;
        }
}
