// Stand-in for the view accessors Kotlin Android Extensions made for layout layout_list (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.layout_list

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.ib_right: View get() = findViewById(R.id.ib_right)
val Activity.rl_bac: RelativeLayout get() = findViewById(R.id.rl_bac)
val Activity.rlv_list: RecyclerView get() = findViewById(R.id.rlv_list)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
