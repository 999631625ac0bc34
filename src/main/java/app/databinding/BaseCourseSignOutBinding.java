/*
 * Abstract data-binding base for a course sign-out layout. It keeps the button, image, list and
 * text views that a subclass constructor supplies, plus the CourseSignOut that
 * CourseSignOutBinding's setter assigns and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.ioc.ui.fairyland.CourseSignOut;

public abstract class BaseCourseSignOutBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;
    /**
     * Not final and null until set; getCourseSignOut returns the current value, null included.
     */
    public CourseSignOut courseSignOut;


    public BaseCourseSignOutBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public CourseSignOut getCourseSignOut() {
        return courseSignOut;
    }
}
