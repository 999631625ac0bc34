// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_setting (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.ImageButton
import com.allen.library.SuperTextView
import com.brivofen.ioc.R

val Activity.bt_login_out: ImageButton get() = findViewById(R.id.bt_login_out)
val Activity.stv_check_update: SuperTextView get() = findViewById(R.id.stv_check_update)
val Activity.stv_mine_info: SuperTextView get() = findViewById(R.id.stv_mine_info)
val Activity.stv_to_permission_setting: SuperTextView get() = findViewById(R.id.stv_to_permission_setting)
val Activity.stv_user_agree: SuperTextView get() = findViewById(R.id.stv_user_agree)
