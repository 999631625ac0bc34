// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_register (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText

val Activity.btn_get_verify_code: Button get() = findViewById(R.id.btn_get_verify_code)
val Activity.btn_next: Button get() = findViewById(R.id.btn_next)
val Activity.et_phone_number: MaterialEditText get() = findViewById(R.id.et_phone_number)
val Activity.et_verify_code: MaterialEditText get() = findViewById(R.id.et_verify_code)
val Activity.stv_title: SuperTextView get() = findViewById(R.id.stv_title)
val Activity.tv_user_agreement: TextView get() = findViewById(R.id.tv_user_agreement)
