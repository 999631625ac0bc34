/*
 * The builder creates its four TextViews up front, so most setters style a live view at once. Only
 * the background id and button mode are stored for build(). build() stacks the title, the content
 * and a row of buttons in a vertical layout and sets that as the new dialog's content. The builder
 * keeps that dialog for dismissDialog().
 */
package dialogkit

import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A dialog with a title, a message and a yes and a no button. Colours and backgrounds are given
 * as resource ids, sizes in sp. Button mode 1 shows both buttons, any other only the yes button.
 */
class TipsDialog private constructor(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        /**
         * These views are reused by each build(). Android throws IllegalStateException when a view
         * that already has a parent is added again, so build() can succeed only once per builder.
         */
        private val title = TextView(context)
        private val content = TextView(context)
        private val yes = TextView(context)
        private val no = TextView(context)
        /**
         * 0 means none; build() sets a background only for a non-zero id.
         */
        private var backgroundRes = 0
        /**
         * Defaults to 1, so both buttons show unless changed.
         */
        private var buttonMode = 1
        private var dialog: TipsDialog? = null

        /**
         * Sizes in sp follow the user's font-scale setting.
         */
        private fun TextView.sp(size: Int) = setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        /**
         * Turns a colour resource id into an ARGB int using the builder's context.
         */
        private fun color(res: Int) = ContextCompat.getColor(context, res)

        fun setTitle(text: CharSequence) { title.text = text }
        fun setTitleSize(size: Int) = title.sp(size)
        fun setTitleColor(res: Int) = title.setTextColor(color(res))
        fun setBackgroundRes(res: Int) { backgroundRes = res }
        /**
         * Does the same as setBackgroundRes; both write backgroundRes.
         */
        fun setBackground(res: Int) { backgroundRes = res }
        fun setContent(text: CharSequence) { content.text = text }
        fun setContentSize(size: Int) = content.sp(size)
        fun setContentGravity(gravity: Int) { content.gravity = gravity }
        /**
         * Read only in build(), so it must be set before that.
         */
        fun setButtonMode(mode: Int) { buttonMode = mode }
        fun setYesText(text: CharSequence) { yes.text = text }
        fun setYesTextSize(size: Int) = yes.sp(size)
        fun setYesTextColor(res: Int) = yes.setTextColor(color(res))
        fun setNoText(text: CharSequence) { no.text = text }
        fun setNoTextSize(size: Int) = no.sp(size)
        fun setNoTextColor(res: Int) = no.setTextColor(color(res))
        /**
         * Listeners sit directly on the views and a tap does not close the dialog by itself, so
         * callers close it with dismissDialog().
         */
        fun setYesListener(l: View.OnClickListener) = yes.setOnClickListener(l)
        fun setNoListener(l: View.OnClickListener) = no.setOnClickListener(l)
        fun dismissDialog() { dialog?.dismiss() }

        fun build(): TipsDialog {
            val buttons = LinearLayout(context)
            // In mode 1 "no" is added first, giving no on the left and yes on the right. In other
            // modes the no view is never added.
            if (buttonMode == 1) buttons.addView(no)
            buttons.addView(yes)
            // Pads both views, even when no is not shown.
            listOf(no, yes).forEach { it.setPadding(40, 30, 40, 30) }
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(40, 40, 40, 20)
                // Skipping 0 leaves the dialog's default background.
                if (backgroundRes != 0) setBackgroundResource(backgroundRes)
                addView(title)
                addView(content)
                addView(buttons)
            }
            return TipsDialog(context).also {
                it.setContentView(root)
                dialog = it
            }
        }
    }
}
