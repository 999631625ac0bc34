// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_search_reslut (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_search_reslut

import android.app.Activity
import android.widget.RelativeLayout
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout

val Activity.flowlayout_history: FlowTagLayout get() = findViewById(R.id.flowlayout_history)
val Activity.flowlayout_recommend: FlowTagLayout get() = findViewById(R.id.flowlayout_recommend)
val Activity.rl_delete: RelativeLayout get() = findViewById(R.id.rl_delete)
val Activity.rl_title: RelativeLayout get() = findViewById(R.id.rl_title)
val Activity.stv_delete: SuperTextView get() = findViewById(R.id.stv_delete)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
