// Stands in for the view accessors that kotlin-android-extensions generated for layout ac_tip_off:
// each looks its view up by R.id.
package kotlinx.android.synthetic.main.ac_tip_off

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R

val Activity.rlv_list: RecyclerView get() = findViewById(R.id.rlv_list)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
