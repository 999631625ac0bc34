/*
 * Wraps a lambda as a View.OnClickListener and passes each clicked view on to it.
 */
package app.ui.mine

import android.view.View

class ClickHandler(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
