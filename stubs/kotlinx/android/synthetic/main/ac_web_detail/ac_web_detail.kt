// Stand-in for the view accessors Kotlin Android Extensions made for layout ac_web_detail (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.ac_web_detail

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.brivofen.ioc.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import com.ycbjie.webviewlib.wv.X5WvWebView

val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
val Activity.webView: X5WvWebView get() = findViewById(R.id.webView)
