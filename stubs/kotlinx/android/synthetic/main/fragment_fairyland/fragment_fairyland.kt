// Stand-in for the view accessors Kotlin Android Extensions made for layout fragment_fairyland (the plugin
// does not run with this compiler): each looks its view up by id on the Fragment; hands on to
// findViewById.
package kotlinx.android.synthetic.main.fragment_fairyland

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner

val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.rlv_list: RecyclerView get() = requireView().findViewById(R.id.rlv_list)
val Fragment.sib_simple_usage: SimpleImageBanner get() = requireView().findViewById(R.id.sib_simple_usage)
val Fragment.tv_consumption_communities: TextView get() = requireView().findViewById(R.id.tv_consumption_communities)
val Fragment.tv_course: TextView get() = requireView().findViewById(R.id.tv_course)
val Fragment.tv_observation: TextView get() = requireView().findViewById(R.id.tv_observation)
val Fragment.tv_sign: TextView get() = requireView().findViewById(R.id.tv_sign)
