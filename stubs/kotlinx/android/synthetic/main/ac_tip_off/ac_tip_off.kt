// Stand-in for the view accessors Kotlin Android Extensions made for layout ac_tip_off (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.ac_tip_off

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R

val Activity.rlv_list: RecyclerView get() = findViewById(R.id.rlv_list)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
