/*
 * Abstract data-binding base for a course item row. It keeps references to two buttons, an image
 * and a title text, and holds the bound CourseItem that subclasses assign and read while binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.fairyland.CourseItem;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class CourseItemBaseBinding extends ViewDataBinding {
    public final AppCompatButton checkSignButton;
    public final AppCompatButton submitButton;
    public final RadiusImageView itemImage;
    public final TextView titleText;
    /**
     * Stays null until a subclass setter assigns it; getCourseItem returns it unchanged.
     */
    public CourseItem mCourseItem;

    public CourseItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton checkSignButton, AppCompatButton submitButton, RadiusImageView itemImage,
        RelativeLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSignButton = checkSignButton;
        this.submitButton = submitButton;
        this.itemImage = itemImage;
        this.titleText = titleText;
    }

    public CourseItem getCourseItem() {
        return mCourseItem;
    }
}
