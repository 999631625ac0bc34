// Stand-in for the view accessors Kotlin Android Extensions made for layout fragment_mine_friend (the plugin
// does not run with this compiler): each looks its view up by id on the Fragment; hands on to
// findViewById.
package kotlinx.android.synthetic.main.fragment_mine_friend

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

val Fragment.et_search_text: EditText get() = requireView().findViewById(R.id.et_search_text)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.rlv_list: RecyclerView get() = requireView().findViewById(R.id.rlv_list)
val Fragment.tv_empty: TextView get() = requireView().findViewById(R.id.tv_empty)
