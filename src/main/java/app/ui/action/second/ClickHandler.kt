/*
 * Turns a lambda into a View.OnClickListener that forwards each clicked view to it.
 */
package app.ui.action.second

import android.view.View

class ClickHandler(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
