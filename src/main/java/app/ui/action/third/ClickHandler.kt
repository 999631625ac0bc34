/*
 * Wraps a lambda as a View.OnClickListener and gives it the view on each click.
 */
package app.ui.action.third

import android.view.View

class ClickHandler(private val handler: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = handler(view)
}
