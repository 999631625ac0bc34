// Stand-in for the span DSL library (me.gujun.android.span, not served): builds styled text on
// android.text.SpannableStringBuilder.
package me.gujun.android.span

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View

class Span(text: CharSequence = "", block: Span.() -> Unit = {}) : SpannableStringBuilder() {
    var text: CharSequence = text
    var textColor: Int? = null
    var textStyle: String? = null
    var onClick: (() -> Unit)? = null
    private val parts = SpannableStringBuilder()
    private val children = mutableListOf<Span>()

    init {
        block()
        append(this.text).append(parts)
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        textColor?.let { setSpan(ForegroundColorSpan(it), 0, length, flags) }
        // Only "bold" and "italic" take effect in this stub. The span library also accepts
        // "bold_italic", which leaves the text unstyled here.
        if (textStyle == "bold") setSpan(StyleSpan(Typeface.BOLD), 0, length, flags)
        if (textStyle == "italic") setSpan(StyleSpan(Typeface.ITALIC), 0, length, flags)
        onClick?.let { click ->
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    textColor?.let { ds.color = it }
                    ds.isUnderlineText = false
                }
            }, 0, length, flags)
        }
    }

    fun onClick(action: () -> Unit) {
        onClick = action
    }

    /** A child span made inside this one is added to it at once. */
    fun span(text: CharSequence = "", block: Span.() -> Unit = {}): Span =
        Span(text, block).also { children.add(it); parts.append(it) }

    internal fun addPart(part: CharSequence) {
        parts.append(part)
    }

    operator fun CharSequence.unaryPlus() {
        if (children.any { it === this }) return
        parts.append(this)
    }
}

fun span(text: CharSequence = "", block: Span.() -> Unit = {}): Span = Span(text, block)

fun Span.image(drawable: Drawable) {
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    addPart(SpannableStringBuilder(" ").apply {
        setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    })
}
