/*
 * Robolectric tests that walk the publishing flow from login. They cover the publish sheet, the
 * article and video editor, the category and label pickers, drafts, and the contribution and
 * administrator lists. Each test starts with setUp resetting TestBackend, then calls start() to
 * log in and reach the main screen before any helper runs. The helpers build each next screen from
 * the intent the current activity started, and they bind list rows by hand so the items can be
 * read. Results are checked twice: on screen through toasts, texts and visibility, and on the
 * backend through ApiClient calls.
 */
package com.brivofen.ioc.ui.publish

import android.app.Activity
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.databinding.ContributionItemBinding
import app.databinding.TagBaseBinding
import app.net.envelope.ApiClient
import app.publish.file.PublishFileHelper
import app.ui.mine.MineFragment
import com.allen.library.SuperTextView
import com.brivofen.ioc.MainActivity
import com.brivofen.ioc.R
import com.brivofen.ioc.TestBackend
import com.brivofen.ioc.start.AppStart
import com.brivofen.ioc.ui.administrator.AdministratorActivity
import com.brivofen.ioc.ui.detail.ShareBottomSheetFragment
import com.brivofen.ioc.ui.fairyland.ObservationNewEditActivity
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.mine.AppContentListParam
import com.brivofen.ioc.weight.RichEditor
import com.github.nitrico.lastadapter.Holder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import kotlinx.android.synthetic.main.activity_article_publish.*
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Publishing (the mine tab's 立即投稿, the official list's 投稿), picking a category or label, and the
 * contribution lists (the mine tab's 稿件管理, the administrator's 精品/热点/官方), from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class PublishTest {
    /**
     * Set only by start(). Every navigation helper reads it, so touching it before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before each test, so every test sees the same seeded backend. The fixed titles and
     * counts waited for below, such as 20 article rows or one video row, rely on that.
     */
    @Before
    fun setUp() = TestBackend.fresh()

    /**
     * The administrator tests pass a different mobile number. openAdminList then waits for the
     * administrator entry to show.
     */
    private fun start(mobile: String = "13800000001") { AppStart.login(mobile); main = AppStart.toMain() }
    /**
     * Runs every task queued on the main looper. Helpers call it after clicks whose effects are
     * posted rather than run inline.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()
    /**
     * Returns the text of the most recent toast. aPassedContributionIsPutUpAndTakenDown resets
     * ShadowToast between rounds so a stale toast cannot satisfy a later wait.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Fails the test when AppStart.waitFor reports that done never became true.
     */
    private fun wait(done: () -> Boolean) = assertTrue(AppStart.waitFor(done))
    /**
     * Pops the last intent this activity started and checks its component class against cls. It
     * then builds a new cls instance from that intent so its extras reach the screen. Because the
     * intent is consumed, a second call sees the next started activity.
     */
    private fun <T : Activity> Activity.next(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(this).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }).setup().get()

    /**
     * Depth-first search for a TextView whose text equals text exactly. Children are tried in
     * order, so with duplicates the earliest in layout order wins. Returns null when nothing
     * matches.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }
    /**
     * Pre-order collection: this view first if it is a cls, then each child's matches in child
     * order.
     */
    private fun <T : View> View.all(cls: Class<T>): List<T> = (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
        (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(cls) } else emptyList())
    /**
     * Keeps only dialogs still showing and reverses their order. The date loop's first() therefore
     * takes the last showing entry of getShownDialogs.
     */
    private fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.reversed()
    /**
     * Clicks the first view with this text in any showing dialog, then idles. firstNotNullOf fails
     * the test if no dialog has it.
     */
    private fun dialogTap(text: String) { dialogs().firstNotNullOf { it.find(text) }.performClick(); idle() }
    /**
     * Toggles the one CompoundButton inside a SuperTextView. single() fails if the row holds none
     * or several.
     */
    private fun SuperTextView.flip() = all(CompoundButton::class.java).single().performClick()

    // ---- the ways in ----

    private fun mine(): MineFragment {
        // Tab index 4 hosts MineFragment. single() fails if selecting it leaves none or more than
        // one attached.
        main.selectTab(4); idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The publish sheet's 文章 or 视频. */
    private fun fromSheet(fm: FragmentManager, video: Boolean): ArticleContributeActivity {
        // The publish sheet is looked up by tag; the !! fails here if it was never shown on this
        // manager.
        val sheet = fm.findFragmentByTag("PublishBottomSheetFragment")!!
        val host = sheet.requireActivity()
        sheet.requireView().findViewById<View>(if (video) R.id.tv_video else R.id.tv_artcle).performClick()
        // The sheet's host activity, not main, is asked for the started editor. This lets the
        // official list reuse this helper with its own fragment manager.
        return host.next(ArticleContributeActivity::class.java).also { idle() }
    }

    private fun openEditor(video: Boolean = false): ArticleContributeActivity {
        val tab = mine()
        // The sheet opens from the publish row's right icon, and is then found in the fragment's
        // child manager below.
        AppStart.tapFace(tab.requireView().findViewById<SuperTextView>(R.id.stv_publish_immediately).rightIconIV)
        return fromSheet(tab.childFragmentManager, video)
    }

    private fun openManager(): ContributionManagerActivity {
        // A plain click on the manager row is enough, and the next screen is started from main.
        mine().requireView().findViewById<View>(R.id.stv_contribution_manager).performClick()
        return main.next(ContributionManagerActivity::class.java).also { idle() }
    }

    /** The administrator's menu of this name (精品内容, 热点内容, 官方内容). */
    private fun openAdminList(menu: String): ContributionManagerActivity {
        // The administrator row appears asynchronously, so the test waits until it is visible
        // before clicking.
        val admin = mine().requireView().findViewById<View>(R.id.stv_admin)
        wait { admin.visibility == View.VISIBLE }
        admin.performClick()
        val menus = main.next(AdministratorActivity::class.java)
        val list = menus.findViewById<RecyclerView>(R.id.rlv_list)
        // The menu list fills from the backend; six rows are expected before searching by name.
        wait { list.adapter?.itemCount == 6 }
        var row = list.find(menu)!!
        // find returns the inner TextView, so the loop climbs to the row that is a direct child of
        // the list. The click is sent to that row.
        while (row.parent !== list) row = row.parent as View
        row.performClick()
        return menus.next(ContributionManagerActivity::class.java).also { idle() }
    }

    // ---- the editor ----

    private fun ArticleContributeActivity.model() =
        ArticleContributeActivity::class.java.getDeclaredField("publishModel").apply { isAccessible = true }.get(this) as PublishSubmitModel
    /**
     * Reads the saved draft straight from the editor's files directory. The tests treat null as no
     * draft on disk.
     */
    private fun ArticleContributeActivity.draft() = PublishFileHelper(File(filesDir, "publishmodel.txt").path).readFile()
    /**
     * The save and publish buttons live in the title bar's right custom view.
     */
    private fun ArticleContributeActivity.tap(id: Int) { titlebar.rightCustomView.findViewById<View>(id).performClick(); idle() }

    /** Opens the picker from entry, taps the row named name and hands its result back. */
    private fun ArticleContributeActivity.pick(entry: View, name: String): ShadowActivity.IntentForResult {
        entry.performClick()
        // Consumes the started-for-result intent, so its request code can be returned to the
        // caller for checking.
        val asked = shadowOf(this).nextStartedActivityForResult
        // Built from the asked intent so extras such as PICK_TYPE reach the picker.
        val picker = Robolectric.buildActivity(TagClassPickActivity::class.java, asked.intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rlv_list)
        // The seeded tag list has three entries. Each is bound by hand, and single() fails if name
        // is missing or duplicated.
        wait { list.adapter?.itemCount == 3 }
        (0 until 3).map { bound<TagBaseBinding>(list, it) }.single { it.tagModel!!.name == name }.root.performClick()
        // Tapping a row must finish the picker; its result code and intent are then delivered back
        // as the system would.
        assertTrue(picker.isFinishing)
        shadowOf(this).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return asked
    }

    /** The body, written in the editor screen the 正文 area opens. */
    private fun ArticleContributeActivity.write(html: String) {
        // view is the body area. Clicking it starts the body editor for result.
        view.performClick()
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals(123, asked.requestCode)
        val editor = Robolectric.buildActivity(ObservationNewEditActivity::class.java, asked.intent).setup().get()
        editor.findViewById<RichEditor>(R.id.richEditor).setHtml(html)
        // The editor's right title text finishes it with a result, which is handed back to the
        // contribute screen.
        editor.findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.performClick()
        shadowOf(this).receiveResult(asked.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
    }

    private fun ArticleContributeActivity.fillArticle(title: String) {
        // Fills the fields publishing checks: title, category, label, body and the agreement box.
        // cb_confirm is toggled, so callers must not have ticked it already.
        met_title.setText(title)
        pick(stv_class, "冥想"); pick(stv_tag, "读书")
        write("<p>正文</p>")
        cb_confirm.performClick()
    }

    private fun ArticleContributeActivity.publish() {
        // A successful publish finishes the screen, toasts success and deletes the draft file, so
        // no draft remains.
        tap(R.id.tv_publish)
        wait { isFinishing }
        assertEquals("投稿成功！", toast())
        assertNull(draft())
    }

    /**
     * creatorType is set after construction and blockingFirst waits for the first response. The
     * official test passes 1, the others 2.
     */
    private fun contents(media: Int, creator: Int) =
        ApiClient.apiService.getContentList(AppContentListParam(mediaType = media).apply { creatorType = creator }).blockingFirst().contentList
    /**
     * The detail call takes the id as a string in a map.
     */
    private fun detail(id: Long) = ApiClient.apiService.getUserContentDetail(mapOf("contentId" to "$id")).blockingFirst()

    // ---- the lists ----

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> bound(list: RecyclerView, i: Int): B {
        // Creates and binds a holder directly, outside layout. This way any position can be read,
        // not only rows on screen.
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        // The lastadapter Holder exposes the binding; the cast to B is unchecked and fails only
        // when fields are read.
        return (holder as Holder<*>).binding as B
    }
    /**
     * Pages are told apart by mediaType; single() fails if two fragments share one.
     */
    private fun ContributionManagerActivity.page(media: Int) =
        supportFragmentManager.fragments.filterIsInstance<ContributionFragment>().single { it.mediaType == media }
    private fun ContributionFragment.list() = requireView().findViewById<RecyclerView>(R.id.rlv_list)
    /**
     * Binds every item afresh on each call, so the results reflect the adapter's current data.
     */
    private fun ContributionFragment.rows() = (0 until list().adapter!!.itemCount).map { bound<ContributionItemBinding>(list(), it) }
    private fun ContributionFragment.row(title: String): ContributionItemBinding {
        // Waits for the row to load, then single() fails if two rows share the title.
        wait { rows().any { it.item!!.title == title } }
        return rows().single { it.item!!.title == title }
    }

    // ---- publishing ----

    @Test
    fun aNewArticleIsWrittenAndPublishedForReviewWithItsDynamic() { // J-M.4, J-M.8, J-M.10
        start()
        val ed = openEditor()
        assertEquals("文章投稿", ed.titlebar.centerTextView.text.toString())
        // The info-set block is hidden for an ordinary user. The official test below expects it
        // visible.
        assertEquals(View.GONE, ed.ll_info_set.visibility)
        ed.fillArticle("山中一日")
        assertEquals("<p>正文</p>", ed.tv_content.html)
        assertEquals(View.GONE, ed.met_dynamic_des.visibility)
        // The dynamic description field appears only after the switch is flipped.
        ed.stv_pulish_dynamic.flip()
        assertEquals(View.VISIBLE, ed.met_dynamic_des.visibility)
        ed.met_dynamic_des.setText("新文章上线")
        ed.publish()
        // Takes the first entry the backend lists for this user's articles, expected to be the one
        // just published.
        val made = contents(2, 2).first()
        // An ordinary contribution is read back with status 1, whereas the official one below
        // expects 2.
        assertEquals(listOf("山中一日", 1), listOf(made.title, made.status))
        val sent = detail(made.contentId)
        assertEquals(listOf("<p>正文</p>", "冥想", "读书", true, "新文章上线"),
            listOf(sent.content, sent.categoryName, sent.lableName, sent.isDynamics, sent.dynamicDescription))
    }

    @Test
    fun publishingIsRefusedWithoutTheAgreementATitleOrACategory() { // J-M.10's checks
        start()
        val ed = openEditor()
        // The checks run in a fixed order: agreement, then title, then category. Each refusal is a
        // toast with the screen left open.
        ed.tap(R.id.tv_publish)
        assertEquals("请阅读并同意《示例社区创办公约》", toast())
        ed.cb_confirm.performClick()
        ed.tap(R.id.tv_publish)
        assertEquals("请输入标题！", toast())
        ed.met_title.setText("无分区")
        ed.tap(R.id.tv_publish)
        assertEquals("请选择分区！", toast())
        assertFalse(ed.isFinishing)
        // A draft file holds the typed title even though no publish succeeded.
        assertEquals("无分区", ed.draft()!!.title)
    }

    @Test
    fun theConventionLinkOpensThePolicy() { // J-M.11
        start()
        val ed = openEditor()
        val text = ed.cb_confirm.text as Spanned
        // The agreement text holds exactly one clickable span, and it opens the policy screen.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(ed.cb_confirm)
        val policy = ed.next(ConfirmContractActivity::class.java)
        // The policy screen gets type 1 and loads the page checked next in its WebView.
        assertEquals(1, policy.intent.getIntExtra("policy_type", 0))
        assertEquals("https://policy.example/createPolicy/CreatePolicy.html", shadowOf(policy.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aCategoryAndALabelArePickedFromTheirLists() { // J-M.5, J-M.12, J-M.13
        start()
        val ed = openEditor()
        // Category and label use different request codes. The label picker also gets PICK_TYPE 1.
        assertEquals(124, ed.pick(ed.stv_class, "冥想").requestCode)
        assertEquals("冥想", ed.stv_class.rightString)
        val label = ed.pick(ed.stv_tag, "晨练")
        assertEquals(listOf(125, 1), listOf(label.requestCode, label.intent.getIntExtra("PICK_TYPE", 0)))
        // The label reaches both the row text and the submit model.
        assertEquals(listOf("晨练", "晨练"), listOf(ed.stv_tag.rightString, ed.model().lableName))
        assertEquals("冥想", (ed.model().categoryName))
    }

    @Test
    fun keywordsAreTypedOrTakenFromTheRecommended() { // J-M.6
        start()
        val ed = openEditor()
        // The recommended tags load asynchronously, and four are expected.
        wait { ed.recommend_tag.childCount == 4 }
        ed.recommend_tag.find("呼吸")!!.performClick()
        assertEquals("呼吸", ed.tagsEditText.text.toString())
        // Typed keywords are separated by a space. On save, the draft holds two keywords: the
        // recommended one with its backend id above zero and the typed one with id 0.
        ed.tagsEditText.append(" 山林")
        ed.tap(R.id.tv_save)
        val words = ed.draft()!!.keywordListParams
        assertEquals(listOf("呼吸", "山林"), words.map { it.name })
        assertTrue(words[0].id > 0)
        assertEquals(0L, words[1].id)
    }

    @Test
    fun aCoverIsUploadedWithItsThumbnail() { // J-M.2
        start()
        val ed = openEditor()
        assertTrue(ed.stv_cover.isShown)
        ed.stv_cover.performClick()
        // A cover click uploads both an image and its thumbnail. The test waits until both URLs
        // point at uploaded files, and they must differ.
        wait { ed.model().imgUrl.contains("/files/") && ed.model().thumbImgUrl.contains("/files/") }
        assertTrue(ed.model().imgUrl != ed.model().thumbImgUrl)
        val cover = ed.model().imgUrl
        ed.fillArticle("有封面的文章"); ed.publish()
        // The published detail carries the cover uploaded before the article was filled.
        assertEquals(cover, detail(contents(2, 2).first().contentId).imgUrl)
        val video = openEditor(video = true)
        // The video editor uses a different cover control and model field.
        video.acb_cover.performClick()
        wait { video.model().coverImgUrl.contains("/files/") }
    }

    @Test
    fun aVideoUploadsWithProgressPausesResumesAndPreviews() { // J-M.3
        start()
        val ed = openEditor(video = true)
        assertEquals("视频投稿", ed.titlebar.centerTextView.text.toString())
        val state = ed.stv_file.leftTextView
        assertEquals("未选择视频", state.text.toString())
        // Waits for recommended tags before picking, so that response is already handled.
        wait { ed.recommend_tag.childCount > 0 }
        ed.tv_pick_video.performClick()
        // the pick (after any answer queued before it); the upload starts
        while (state.text.toString() == "未选择视频") shadowOf(getMainLooper()).runOneTask()
        assertEquals(listOf("上传中...", View.VISIBLE), listOf(state.text.toString(), ed.pb.visibility))
        assertTrue(ed.videoPlayer.url.endsWith(".mp4"))
        // Tapping the progress bar pauses the upload and hides the bar. Tapping the row's right
        // icon resumes it until the success text shows.
        ed.pb.performClick()
        assertEquals(listOf("上传暂停中...", View.GONE), listOf(state.text.toString(), ed.pb.visibility))
        AppStart.tapFace(ed.stv_file.rightIconIV)
        wait { state.text.toString() == "上传成功" }
        assertEquals("更换视频", ed.tv_pick_video.text.toString())
        assertTrue(ed.model().videoUrl.contains("/files/"))
        assertEquals(65L, ed.model().videoDuration)
    }

    @Test
    fun aDraftIsKeptOrDiscardedAndADifferentOneAsksFirst() { // J-M.1, J-M.9
        start()
        var ed = openEditor()
        // Saving a draft toasts and closes the editor. Reopening the article editor restores the
        // title.
        ed.met_title.setText("草稿")
        ed.tap(R.id.tv_save)
        assertEquals("保存成功！", toast())
        assertTrue(ed.isFinishing)
        ed = openEditor()
        assertEquals("草稿", ed.met_title.text.toString())
        ed.met_title.setText("草稿二")
        ed.titlebar.leftImageButton.performClick(); idle()
        // Going back with changes offers to keep them; keeping overwrites the draft with the new
        // title.
        dialogTap("保留")
        assertTrue(ed.isFinishing)
        assertEquals("草稿二", ed.draft()!!.title)

        // Opening the video editor over an article draft asks first. Cancelling closes the editor
        // and leaves the draft untouched.
        ed = openEditor(video = true)
        assertTrue(dialogs().any { it.find("上次保留的编辑内容将被覆盖？") != null })
        dialogTap("取消")
        assertTrue(ed.isFinishing)
        assertEquals("草稿二", ed.draft()!!.title)
        ed = openEditor(video = true)
        // Continuing opens an empty video editor. Leaving it with 不保留 deletes the draft file
        // entirely.
        dialogTap("继续")
        assertEquals(listOf("视频投稿", ""), listOf(ed.titlebar.centerTextView.text.toString(), ed.et_title.text.toString()))
        ed.et_title.setText("不要了")
        ed.titlebar.leftImageButton.performClick(); idle()
        dialogTap("不保留")
        assertTrue(ed.isFinishing)
        assertNull(ed.draft())
    }

    @Test
    fun anOfficialContributionTakesItsForumFineHotAndDates() { // J-M.15, J-M.7, J-M.10
        start("13800000000")
        val official = openAdminList("官方内容")
        assertEquals("官方内容", official.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString())
        // The official list's right title text shows the publish sheet on that activity, so its
        // own fragment manager is searched.
        official.findViewById<CommonTitleBar>(R.id.titlebar).rightTextView.performClick(); idle()
        val ed = fromSheet(official.supportFragmentManager, false)
        // The editor receives creatorType 1. It shows the info-set block and hides the dynamic
        // row.
        assertEquals(1, ed.intent.getIntExtra("creatorType", 0))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(ed.ll_info_set.visibility, ed.ll_dynamic.visibility))
        ed.fillArticle("官方公告")
        ed.tap(R.id.tv_publish)
        // For official content, publishing is refused until a homepage section is picked from a
        // dialog that loads its choices asynchronously.
        assertEquals("请选择首页版块", toast())
        ed.stv_form.performClick()
        wait { dialogs().any { it.find("心得") != null } }
        dialogTap("心得")
        assertEquals("心得", ed.stv_form.rightString)
        ed.stv_fine.flip()
        // The left side sets the start date and the right side the end. DatePicker months are
        // zero-based, so updateDate(2030, 0, 2) becomes 2030-01-02 in the sent detail.
        for ((side, day) in listOf(ed.stv_date.leftTextView to 2, ed.stv_date.rightTextView to 9)) {
            side.performClick(); idle()
            dialogs().first().all(DatePicker::class.java).single().updateDate(2030, 0, day)
            dialogTap("确定")
        }
        ed.publish()
        val made = contents(2, 1).first { it.title == "官方公告" }
        val sent = detail(made.contentId)
        assertEquals(listOf(2, "心得", false, true, "2030-01-02", "2030-01-09"),
            listOf(sent.status, sent.forumName, sent.isFine, sent.isHot, sent.hotBeginDate, sent.hotEndDate))
    }

    // ---- the contribution lists ----

    @Test
    fun theListsSwitchTabsPageRefreshAndSearch() { // J-M.14, J-M.16
        start()
        val manager = openManager()
        assertEquals("稿件管理", manager.findViewById<CommonTitleBar>(R.id.titlebar).centerTextView.text.toString())
        // Page 1 is the video page, seeded with one row.
        val videos = manager.page(1)
        wait { videos.rows().map { it.item!!.title } == listOf("山居晨课") }
        (manager.findViewById<MagicIndicator>(R.id.magic_indicator).navigator.getChildAt(0) as LinearLayout).all(TextView::class.java)
            .single { it.text.toString() == "文章" }.performClick()
        assertEquals(1, manager.findViewById<ViewPager>(R.id.view_pager).currentItem)
        val articles = manager.page(2)
        val count = { articles.list().adapter?.itemCount }
        // The first page shows 20 rows. Loading more appends 2 for 22, and refreshing drops back
        // to the first 20.
        wait { count() == 20 }
        val refresh = articles.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        wait { count() == 22 }
        refresh.autoRefresh()
        wait { count() == 20 }
        val search = articles.requireView().findViewById<EditText>(R.id.et_search_text)
        // The search runs on the IME search action and narrows the list to the matching title.
        search.setText("练习"); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        wait { articles.rows().map { it.item!!.title } == listOf("如何开始每天的练习") }
        search.setText("不存在的稿件"); search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        wait { count() == 0 }
        // A search with no results empties the list and shows the empty view.
        assertEquals(View.VISIBLE, articles.requireView().findViewById<View>(R.id.tv_empty).visibility)
    }

    @Test
    fun aRowOpensItsDetail() { // J-M.17
        start()
        val manager = openManager()
        // A video row opens the play detail with its item passed as a serializable extra.
        manager.page(1).row("山居晨课").root.performClick()
        val play = shadowOf(manager).nextStartedActivity
        assertEquals("com.brivofen.ioc.ui.detail.PlayDetailActivity", play.component!!.className)
        assertEquals("山居晨课", (play.getSerializableExtra("VIDEO_MODEL") as IndexContentDetailsItem).title)
        // An article row opens the article detail screen instead.
        manager.page(2).row("如何开始每天的练习").root.performClick()
        assertEquals("com.brivofen.ioc.ui.detail.ArticleDetailActivity", shadowOf(manager).nextStartedActivity.component!!.className)
        // Rebuilds the manager through a recreate cycle to check that each page still finds its
        // rows.
        val recreated = Robolectric.buildActivity(ContributionManagerActivity::class.java, manager.intent).setup().recreate().get()
        recreated.page(1).row("山居晨课") // a list the system re-creates keeps its media type
    }

    @Test
    fun theStatusLabelOpensTheShareSheet() { // J-M.18
        start()
        val page = openManager().page(2)
        // The status label opens the share sheet as a child fragment of the page.
        page.row("如何开始每天的练习").statusLabel.performClick()
        wait { page.childFragmentManager.fragments.any { it is ShareBottomSheetFragment && it.isAdded } }
    }

    @Test
    fun aPassedContributionIsPutUpAndTakenDown() { // J-M.19
        start()
        val page = openManager().page(2)
        val status = { contents(2, 2).single { it.title == "如何开始每天的练习" }.status }
        // Each round asks its own question and, once confirmed, expects status 5 after putting up
        // and 4 after taking down. The status is checked both in the row and on the backend.
        for ((ask, after) in listOf("上架稿件？" to 5, "下架稿件" to 4)) {
            page.row("如何开始每天的练习").tagText.performClick(); idle()
            assertTrue(dialogs().any { it.find(ask) != null })
            dialogTap("确定")
            wait { toast() == "请求成功！" && page.row("如何开始每天的练习").item!!.status == after }
            assertEquals(after, status())
            // Clears the toast so the next round's wait cannot pass on this round's text.
            ShadowToast.reset()
        }
    }

    @Test
    fun editingAContributionLoadsItAndSendsTheUpdate() { // J-M.20, J-M.1 (edit), J-M.10 (update)
        start()
        val manager = openManager()
        // Tapping the cover text opens the editor for this row's content id.
        val item = manager.page(2).row("如何开始每天的练习").also { it.coverText.performClick() }.item!!
        val ed = manager.next(ArticleContributeActivity::class.java)
        assertEquals(item.contentId, ed.intent.getLongExtra("AC_CONTENT_ID_KEY", 0))
        // The editor loads the contribution asynchronously, including its category and label.
        wait { ed.met_title.text.toString() == "如何开始每天的练习" }
        assertEquals(listOf("入门", "晨练"), listOf(ed.stv_class.rightString, ed.stv_tag.rightString))
        ed.met_title.setText("如何开始每天的练习（修订）")
        // The agreement box starts unticked when editing, so it is ticked before publishing. The
        // update keeps the same id and reads back with status 1.
        ed.cb_confirm.performClick()
        ed.publish()
        val sent = detail(item.contentId)
        assertEquals(listOf("如何开始每天的练习（修订）", 1), listOf(sent.title, sent.status))
    }

    @Test
    fun aDeleteAsksAndCanBeCancelled() { // J-M.21
        start()
        val page = openManager().page(1)
        // The delete text may be set as text or as hint, so the empty text falls back to the hint.
        assertEquals("删除", page.row("山居晨课").authorText.run { text.ifEmpty { hint } }.toString())
        page.row("山居晨课").authorText.performClick(); idle()
        // Cancelling the confirmation leaves the backend list unchanged.
        dialogTap("取消")
        assertEquals(1, contents(1, 2).size)
        page.row("山居晨课").authorText.performClick(); idle()
        assertTrue(dialogs().any { it.find("确认删除？\n 删除后不可回退！") != null })
        dialogTap("确定")
        // Confirming deletes the item on the backend and empties the page.
        wait { toast() == "刪除成功！" && page.list().adapter!!.itemCount == 0 }
        assertTrue(contents(1, 2).isEmpty())
    }

    @Test
    fun hotAndFineAreToggledFromTheirLists() { // J-M.22
        start("13800000000")
        val hot = openAdminList("热点内容").page(1)
        val row = hot.row("呼吸练习入门")
        // On the hot list the delete text is hidden, and the source text toggles the hot flag
        // according to the current state.
        assertEquals(listOf(View.GONE, "加为热点"), listOf(row.authorText.visibility, row.sourceText.text.toString()))
        assertEquals("取消热点", hot.row("晨间冥想十分钟").sourceText.text.toString())
        row.sourceText.performClick()
        // The label flips only after the success toast, and the backend detail then reports the
        // item as hot.
        wait { toast() == "修改成功！" && hot.row("呼吸练习入门").sourceText.text.toString() == "取消热点" }
        assertTrue(detail(row.item!!.contentId).isHot)
        val fine = openAdminList("精品内容").page(2)
        // The fine list uses the same control; on this item a tap flips the label to 加为精品.
        fine.row("读书笔记：安静的力量").sourceText.performClick()
        wait { fine.row("读书笔记：安静的力量").sourceText.text.toString() == "加为精品" }
    }
}
