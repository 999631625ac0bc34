/*
 * Builds bottom-anchored picker dialogs for a date and for a single option, and formats chosen
 * dates. showTimePicker attaches a selection callback that formats the date with formatDate,
 * writes the text into whichever of the TextView and SuperTextView was given, and forwards the
 * Date to the optional listener; the tv_clear view instead reports Date(0). In both pickers, when
 * j() returns non-null, the view from k() is set to 320dp wide with 20dp side and bottom margins,
 * and the window gets a bottom animation and light dimming. showOptionPicker shows shortened
 * labels but gives the caller the full entry and its index.
 */
package app.ui.common

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import java.text.SimpleDateFormat
import java.util.Date

class PickerUtils {
    interface OnTimeSelectListener {
        fun onTimeSelect(date: Date)
    }

    companion object {
        /**
         * Creates a new SimpleDateFormat on each call, using the default locale. An invalid
         * pattern throws IllegalArgumentException.
         */
        fun formatDate(date: Date, format: String): String {
            val TAG = "getTime()"
            Log.d(TAG, "choice date millis: ${date.time}")
            return SimpleDateFormat(format).format(date)
        }
        fun showTimePicker(textView: TextView? = null,format:String, type: BooleanArray,
                           editText: SuperTextView? = null, titleText : String ="",listen:OnTimeSelectListener? = null) : f.d.a.f.c {
            // The context is taken from textView first, then from editText. If neither is given,
            // it is null.
            val context = textView?.context ?: editText?.context
            val pvTime: f.d.a.f.c
            val colorTheme = Color.parseColor("#FF057dff")
            val listener = f.d.a.d.g_2 { date, _ ->
                Log.i("pvTime", "onTimeSelect")
                val timeStr = formatDate(date, format)
                textView?.text = timeStr
                editText?.V(timeStr)
                listen?.onTimeSelect(date)
            }
            pvTime = f.d.a.b.b(context, listener).apply {
                e(titleText)
                d(Gravity.CENTER)
                c(colorTheme)
                f(type)
                b(true)
            }.a()

            pvTime.i(R.id.tv_clear).setOnClickListener {
                LogUtils.printLog("ddd","----------无----------")
                // Reports Date(0), which is epoch millis 0, to the listener without changing
                // either text field, then calls f() on the picker.
                listen?.onTimeSelect(Date(0))
                pvTime.f()
            }
            pvTime.j()?.let { dialog ->
                val params = FrameLayout.LayoutParams(
                    DensityUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                )
                params.leftMargin = DensityUtils.dpToPx(20f)
                params.rightMargin = DensityUtils.dpToPx(20f)
                params.bottomMargin = DensityUtils.dpToPx(20f)
                pvTime.k().layoutParams = params
                dialog.window?.let {
                    it.setWindowAnimations(R.style.StyleBottomPickerDialogAnimation)
                    it.setGravity(Gravity.BOTTOM)
                    it.setDimAmount(0.1f)
                }
            }

            return pvTime
        }

        /**
         * 选项选择器
         */
        fun showOptionPicker(context: Context, options: List<CharSequence>, onOptionSelected: ((CharSequence, Int) -> Unit)?): f.d.a.f.b<Any> {
            val colorTheme = ContextCompat.getColor(context, R.color.colorPrimary)
            val pvOptions =
                    f.d.a.b.a<Any>(context, f.d.a.d.e_2 { options1, option2, options3, v ->
                        val content = options[options1]
                        onOptionSelected?.invoke(content, options1)
                    }).apply {
                        d(colorTheme)
                        e(colorTheme)
                        c(15)
                        b(true)
                    }.a()

            pvOptions.j()?.let { dialog ->
                val params = FrameLayout.LayoutParams(
                    DensityUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                )
                params.leftMargin = DensityUtils.dpToPx(20f)
                params.rightMargin = DensityUtils.dpToPx(20f)
                params.bottomMargin = DensityUtils.dpToPx(20f)
                pvOptions.k().layoutParams = params

                dialog.window?.let {
                    it.setWindowAnimations(R.style.StyleBottomPickerDialogAnimation)
                    it.setGravity(Gravity.BOTTOM)
                    it.setDimAmount(0.1f)
                }
            }

            // 超过18个字符的选项截断并加省略号
            val newOptions = ArrayList<CharSequence>()
            options.forEach {
                // For example, a 20-character option is shown as its first 18 characters plus "…",
                // which is 19 in all. An option of exactly 18 characters is kept unchanged.
                if (it.length > 18) {
                    newOptions.add(it.subSequence(0, 18).toString() + "…")
                } else {
                    newOptions.add(it)
                }
            }
            pvOptions.B(newOptions)

            return pvOptions
        }
    }

}
