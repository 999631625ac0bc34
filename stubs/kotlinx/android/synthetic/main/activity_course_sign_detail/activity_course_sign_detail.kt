// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_course_sign_detail (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_course_sign_detail

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.magic_indicator: MagicIndicator get() = findViewById(R.id.magic_indicator)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
val Activity.view_pager: ViewPager get() = findViewById(R.id.view_pager)
