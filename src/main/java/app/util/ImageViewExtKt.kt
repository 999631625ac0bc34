/*
 * Loads a URL into an ImageView with Glide, either plainly, with rounded corners, or cropped to a
 * circle.
 */
package app.util

import android.widget.ImageView
import com.brivofen.ioc.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.ui.common.DensityUtils

fun ImageView.loadImage(url: String, radius: Float = 0f,
                        cornerType: RoundedCornersTransformation.CornerType=
                                RoundedCornersTransformation.CornerType.ALL) {
    // With no radius, the request has neither a transformation nor a placeholder.
    if (radius == 0f) {
        Glide.with(context).load(url).into(this)
    } else {
        // The radius is given in dp and converted to pixels; the margin is 0 and cornerType picks
        // which corners are rounded.
        val options = RequestOptions.bitmapTransform(
                RoundedCornersTransformation(DensityUtils.dpToPx(radius), 0, cornerType))
                .placeholder(R.drawable.album_loading_bg)//图片加载出来前，显示的图片
        Glide.with(context).load(url)
            .apply(options)
                .into(this)
    }

}

/**
 * Crops to a circle and shows default_topic_icon until the image arrives.
 */
fun ImageView.loadCircleCrop(url: String){
    Glide.with(context).load(url)
        .apply(RequestOptions.placeholderOf(
            R.mipmap.default_topic_icon
        )
            .circleCrop())
            .into(this)
}
