// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_recycler_list (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_recycler_list

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.acb_start_all: AppCompatButton get() = findViewById(R.id.acb_start_all)
val Activity.acb_stop_all: AppCompatButton get() = findViewById(R.id.acb_stop_all)
val Activity.refreshLayout: SmartRefreshLayout get() = findViewById(R.id.refreshLayout)
val Activity.rl_download_bt: RelativeLayout get() = findViewById(R.id.rl_download_bt)
val Activity.rlv_list: RecyclerView get() = findViewById(R.id.rlv_list)
val Activity.stv_checkAll_delete: SuperTextView get() = findViewById(R.id.stv_checkAll_delete)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
val Activity.tv_empty: TextView get() = findViewById(R.id.tv_empty)
