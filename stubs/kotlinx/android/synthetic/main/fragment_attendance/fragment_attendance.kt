// Stand-in for the view accessors Kotlin Android Extensions made for layout fragment_attendance (the plugin
// does not run with this compiler): each looks its view up by id on the Fragment; hands on to
// findViewById.
package kotlinx.android.synthetic.main.fragment_attendance

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.rl_bac: RelativeLayout get() = requireView().findViewById(R.id.rl_bac)
val Fragment.rlv_list: RecyclerView get() = requireView().findViewById(R.id.rlv_list)
val Fragment.titlebar: CommonTitleBar get() = requireView().findViewById(R.id.titlebar)
val Fragment.tv_empty: TextView get() = requireView().findViewById(R.id.tv_empty)
