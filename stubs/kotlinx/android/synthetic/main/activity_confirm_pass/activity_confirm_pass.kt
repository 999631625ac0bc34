// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_confirm_pass (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_confirm_pass

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.et_refuse_reason: EditText get() = findViewById(R.id.et_refuse_reason)
val Activity.ib_right: TextView get() = findViewById(R.id.ib_right)
val Activity.ll_pass: LinearLayout get() = findViewById(R.id.ll_pass)
val Activity.ll_pass_no: LinearLayout get() = findViewById(R.id.ll_pass_no)
val Activity.stv_date: SuperTextView get() = findViewById(R.id.stv_date)
val Activity.stv_fine: SuperTextView get() = findViewById(R.id.stv_fine)
val Activity.stv_form: SuperTextView get() = findViewById(R.id.stv_form)
val Activity.stv_hot: SuperTextView get() = findViewById(R.id.stv_hot)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
