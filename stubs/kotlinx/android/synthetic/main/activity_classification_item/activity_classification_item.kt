// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_classification_item (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_classification_item

import android.app.Activity
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
