/*
 * Adapts a lambda to View.OnClickListener and forwards the clicked view unchanged on every click.
 */
package app.ui.action.third

import android.view.View

class ClickHandlerWithArg(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
