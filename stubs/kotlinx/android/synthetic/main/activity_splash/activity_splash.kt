// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_splash (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import com.brivofen.ioc.R
import com.brivofen.ioc.weight.CustomVideoView

val Activity.videoView: CustomVideoView get() = findViewById(R.id.videoView)
