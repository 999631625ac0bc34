package dialogkit.listener

import android.view.View

/**
 * Told which row of a ListDialog was tapped; position follows the order of the names given.
 */
fun interface ListDialogListener {
    fun onItemClick(view: View?, position: Int)
}
