/*
 * Only renames: each setter forwards its argument to one inherited member and returns that
 * member's result, and show() calls E().
 */
package lib.dialog

import android.view.View
import androidx.fragment.app.FragmentManager

/**
 * The bottom confirm dialog with named setters; f.p.a.a.a.a shows it.
 */
class BottomDialog : f.p.a.a.a.a() {
    fun setFragmentManager(fm: FragmentManager) = z(fm)
    fun setTitle(title: String) = D(title)
    fun setMessage(message: String) = y(message)
    fun setCancelText(text: String) = v(text)
    fun setConfirmText(text: String) = A(text)
    fun setTag(tag: String) = C(tag)
    fun setCancelListener(listener: View.OnClickListener) = w(listener)
    fun setConfirmListener(listener: View.OnClickListener) = B(listener)
    fun show() = E()
}
