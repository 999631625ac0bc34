// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_sysmessage_center (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_sysmessage_center

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.ctb_comment: View get() = findViewById(R.id.ctb_comment)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rlv_list: RecyclerView get() = findViewById(R.id.rlv_list)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
val Activity.tv_empty: TextView get() = findViewById(R.id.tv_empty)
