// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_member_center (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_member_center

import android.app.Activity
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.stv_member_empirical: SuperTextView get() = findViewById(R.id.stv_member_empirical)
val Activity.stv_member_equity: SuperTextView get() = findViewById(R.id.stv_member_equity)
val Activity.stv_member_integral: SuperTextView get() = findViewById(R.id.stv_member_integral)
val Activity.stv_member_update: SuperTextView get() = findViewById(R.id.stv_member_update)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
