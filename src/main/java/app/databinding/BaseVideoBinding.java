/*
 * Abstract data-binding base for a layout with a check button, image, progress bar and two text
 * views, also holding the VideoDbModel that getItem returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brivofen.ioc.ui.detail.model.VideoDbModel;

public abstract class BaseVideoBinding extends ViewDataBinding {
    public final ImageButton ivCheck;
    public final ImageView imageView;
    public final ProgressBar pb;
    public final TextView tvSize;
    public final TextView tvDownloadingDes;
    /**
     * Null until assigned; getItem returns it as is.
     */
    public VideoDbModel videoDbModel;


    /**
     * Parameter names differ from the fields: titleView is stored as tvDownloadingDes and
     * subtitleView as tvSize.
     */
    public BaseVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageButton button, ImageView imageView, ProgressBar progressBar, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = button;
        this.imageView = imageView;
        this.pb = progressBar;
        this.tvDownloadingDes = titleView;
        this.tvSize = subtitleView;
    }

    public VideoDbModel getItem() {
        return videoDbModel;
    }
}
