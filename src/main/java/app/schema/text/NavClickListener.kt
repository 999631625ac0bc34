/*
 * A shared, stateless click listener that ignores the clicked view and makes one fixed call.
 */
package app.schema.text

import android.view.View

object NavClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        f.p.a.a.a.a.u()
    }
}
