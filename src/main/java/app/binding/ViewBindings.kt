/*
 * Binding adapters load a URL into an ImageView as a rounded, circle-cropped or plain image. Two
 * further static helpers fill a SuperTextView from a TitleBean and set a TextView's end drawable.
 */
package app.binding

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.util.loadCircleCrop
import app.util.loadImage
import com.allen.library.SuperTextView
import com.brivofen.ioc.model.TitleBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Static binding helpers for images, title rows and end drawables.
 */
class ViewBindings {

    companion object {

        @JvmStatic
        @BindingAdapter("roundImage")
        fun loadRoundedImage(imageView: ImageView, url: String?) {
            // A null URL returns before any load starts, so the view keeps whatever image it
            // already shows.
            url ?: return
            imageView.loadImage(url, radius = 4f, cornerType = RoundedCornersTransformation.CornerType.ALL)
        }

        @JvmStatic
        @BindingAdapter("image")
        fun loadImage(imageView: ImageView, url: String?) {
            url ?: return
            imageView.loadCircleCrop(url)
        }

        @JvmStatic
        @BindingAdapter("plainImage")
        fun loadPlainImage(imageView: ImageView, url: String?) {
            url ?: return
            imageView.loadImage(url)
        }

        /**
         * Title and right text are passed through even when bean is null, so both get null;
         * T(null) runs only for a non-null bean whose showArrowEnd is false.
         */
        @JvmStatic
        fun bindTitle(stvTitle: SuperTextView, bean: TitleBean?) {
            stvTitle.N(bean?.title)
            stvTitle.V(bean?.rightText)
            if (bean != null && !bean.showArrowEnd) stvTitle.T(null)
        }

        @JvmStatic
        fun bindEndDrawable(view: TextView, @DrawableRes drawableRes: Int) {
            // Only a positive resource id changes the view; zero leaves its compound drawables as
            // they were.
            if (drawableRes > 0) {
                Log.d("ddd", drawableRes.toString())
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(view.context, drawableRes), null)
            }
        }
    }
}
