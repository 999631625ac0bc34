package app.common.core.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves a small gap (1dp) around each item of a list or grid. */
class ItemSpaceDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val space = (context.resources.displayMetrics.density + 0.5f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
