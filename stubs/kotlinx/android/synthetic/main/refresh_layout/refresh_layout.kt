// Stand-in for the view accessors Kotlin Android Extensions made for layout refresh_layout (the plugin
// does not run with this compiler): each looks its view up by id on the Fragment; hands on to
// findViewById.
package kotlinx.android.synthetic.main.refresh_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.rlv_list: RecyclerView get() = requireView().findViewById(R.id.rlv_list)
val Fragment.tv_empty: TextView get() = requireView().findViewById(R.id.tv_empty)
