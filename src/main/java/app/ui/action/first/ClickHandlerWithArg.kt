/*
 * Adapts a lambda to View.OnClickListener and hands every clicked view directly to it.
 */
package app.ui.action.first

import android.view.View

class ClickHandlerWithArg(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
