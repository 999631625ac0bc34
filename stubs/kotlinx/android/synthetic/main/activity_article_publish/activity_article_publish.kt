// Stand-in for the view accessors Kotlin Android Extensions made for layout activity_article_publish (the plugin
// does not run with this compiler): each looks its view up by id on the Activity; hands on to
// findViewById.
package kotlinx.android.synthetic.main.activity_article_publish

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.allen.library.SuperTextView
import com.brivofen.ioc.R
import com.brivofen.ioc.ui.detail.SampleCoverVideo
import com.brivofen.ioc.weight.PlayerButton
import com.brivofen.ioc.weight.RichEditor
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import mabbas007.tagsedittext.TagsEditText

/**
 * Each accessor calls findViewById on every read. Kotlin Android Extensions instead caches the
 * views it has found for each Activity, so repeated reads here repeat the lookup.
 */
val Activity.acb_cover: AppCompatButton get() = findViewById(R.id.acb_cover)
val Activity.cb_confirm: CheckBox get() = findViewById(R.id.cb_confirm)
val Activity.et_title: EditText get() = findViewById(R.id.et_title)
val Activity.etv_synopsis: EditText get() = findViewById(R.id.etv_synopsis)
val Activity.iv_cover: ImageView get() = findViewById(R.id.iv_cover)
val Activity.ll_articl_header: LinearLayout get() = findViewById(R.id.ll_articl_header)
val Activity.ll_dynamic: LinearLayout get() = findViewById(R.id.ll_dynamic)
val Activity.ll_info_set: LinearLayout get() = findViewById(R.id.ll_info_set)
val Activity.ll_video_header: LinearLayout get() = findViewById(R.id.ll_video_header)
val Activity.met_dynamic_des: EditText get() = findViewById(R.id.met_dynamic_des)
val Activity.met_title: EditText get() = findViewById(R.id.met_title)
val Activity.pb: PlayerButton get() = findViewById(R.id.pb)
val Activity.rl_synopsis: RelativeLayout get() = findViewById(R.id.rl_synopsis)
val Activity.rl_video_title: RelativeLayout get() = findViewById(R.id.rl_video_title)
val Activity.stv_class: SuperTextView get() = findViewById(R.id.stv_class)
val Activity.stv_cover: SuperTextView get() = findViewById(R.id.stv_cover)
val Activity.stv_date: SuperTextView get() = findViewById(R.id.stv_date)
val Activity.stv_file: SuperTextView get() = findViewById(R.id.stv_file)
val Activity.stv_fine: SuperTextView get() = findViewById(R.id.stv_fine)
val Activity.stv_form: SuperTextView get() = findViewById(R.id.stv_form)
val Activity.stv_hot: SuperTextView get() = findViewById(R.id.stv_hot)
val Activity.stv_hot_date: SuperTextView get() = findViewById(R.id.stv_hot_date)
val Activity.stv_pulish_dynamic: SuperTextView get() = findViewById(R.id.stv_pulish_dynamic)
val Activity.stv_tag: SuperTextView get() = findViewById(R.id.stv_tag)
val Activity.tagsEditText: TagsEditText get() = findViewById(R.id.tagsEditText)
val Activity.titlebar: CommonTitleBar get() = findViewById(R.id.titlebar)
val Activity.tv_content: RichEditor get() = findViewById(R.id.tv_content)
val Activity.tv_pick_video: TextView get() = findViewById(R.id.tv_pick_video)
val Activity.videoPlayer: SampleCoverVideo get() = findViewById(R.id.videoPlayer)
val Activity.view: View get() = findViewById(R.id.view)
val Activity.recommend_tag: com.zhy.view.flowlayout.TagFlowLayout get() = findViewById(R.id.recommend_tag)
