/*
 * Shows one content item's detail screen: a video player for media type 1, and under it a list of
 * author, divider, comment or review rows. onCreate reads the intent extras and fetches the
 * detail. Its callback fills contentParam, builds the views in initView and, for video, calls
 * loadContentStatus, which rebuilds listItems and submits them to the adapter. Follow, favourite
 * and like requests all reuse contentParam after overwriting its status field. Opening the comment
 * screen sets refreshOnResume so onResume reloads the status, and onDestroy posts the watched
 * position collected in historyParam.
 */
package com.brivofen.ioc.ui.detail

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.holder.LayoutProvider
import app.databinding.AuthorDetailAbstractBinding
import app.databinding.CheckBindingBase
import app.databinding.CommentListItemBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.DensityUtils
import app.util.debug
import app.util.formatRelativeTime
import app.util.loadCircleCrop
import app.util.setGone
import app.util.setVisible
import app.util.showListDialog
import app.ui.action.second.ClickHandler
import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.model.IndexDividerItem
import com.brivofen.ioc.model.TitleBean
import com.brivofen.ioc.model.Up
import com.brivofen.ioc.ui.administrator.ConfirmPassActivity
import com.brivofen.ioc.ui.comment.AllCommentActivity
import com.brivofen.ioc.ui.detail.model.AuthorDetail
import com.brivofen.ioc.ui.detail.model.CommentListItem
import com.brivofen.ioc.ui.detail.model.ContentStatusModel
import com.brivofen.ioc.ui.detail.model.DownloadType
import com.brivofen.ioc.ui.detail.model.IBCheckModel
import com.brivofen.ioc.ui.detail.model.VideoDbModel
import com.brivofen.ioc.ui.detail.model.VideoDbModel_
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.brivofen.ioc.ui.mine.RecyclerListActivity
import com.danikula.videocache.HttpProxyCacheServer
import com.github.nitrico.lastadapter.Type
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dialogkit.listener.ListDialogListener
import org.jetbrains.anko.internals.AnkoInternals
import java.util.Objects

open class PlayDetailActivity : BaseActivity() {

    /**
     * Shared request parameters for the detail, status, follow, favourite, like and history calls.
     * Its status and topicType fields are overwritten before each request, so a value set for one
     * request carries into the next.
     */
    var contentParam: ContentDetailParam? = null

    /**
     * Null until loadContentStatus runs; it then holds the content id and the comment topic type,
     * and is passed to AllCommentActivity.
     */
    var commentParam: ContentDetailParam? = null

    /**
     * Read from the IS_CHECK extra. When true, the share/like row is hidden and pass/reject
     * buttons replace the comment list.
     */
    private var checkMode = false

    /**
     * First taken from the VIDEO_MODEL extra, then replaced by the server's detail in onCreate's
     * callback.
     */
    var contentItem: IndexContentDetailsItem? = null
    var adapterManager: LastAdapterManager? = null

    /**
     * Rows for the list, in display order; cleared and rebuilt on each status load and resubmitted
     * after a like.
     */
    val listItems = ArrayList<Any>()

    /**
     * Created in initView only for media type 1, so it stays null for other content and the calls
     * on it are skipped.
     */
    private var orientationUtils: OrientationUtils? = null
    private var proxyServer: HttpProxyCacheServer? = null

    /**
     * Set whenever the comment screen is opened; onResume then reloads the status once and clears
     * it.
     */
    var refreshOnResume = false

    /**
     * Collects the video duration and the last watched second, which onDestroy sends as view
     * history.
     */
    var historyParam: ContentDetailParam = ContentDetailParam()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Either VIDEO_MODEL or AV_CODE must be supplied; with neither, the videoCode!! below
        // throws.
        checkMode = intent.getBooleanExtra("IS_CHECK", false)
        contentItem = intent.getSerializableExtra("VIDEO_MODEL") as? IndexContentDetailsItem
        if (contentItem == null) {
            val videoCode = intent.getStringExtra("AV_CODE")
            contentParam = ContentDetailParam(contentCode = videoCode)
            // The video layout is only set here for codes containing "AV" or for items whose media
            // type is 1.
            if (videoCode!!.contains("AV")) {
                setContentView(R.layout.play_detail_act)
            }
        } else {
            if (contentItem!!.mediaType == 1) {
                setContentView(R.layout.play_detail_act)
            }
            contentParam = ContentDetailParam(
                contentId = contentItem!!.contentId,
                mediaType = contentItem!!.mediaType
            )
        }

        // load content detail data
        ApiClient.apiService.getContentDetail(contentParam!!).c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<IndexContentDetailsItem>(this@PlayDetailActivity) {
                override fun onNext(t: IndexContentDetailsItem) {
                    super.onNext(t)
                    // When the screen was opened with an item rather than a code, the passed
                    // item's media type is written onto the response and overrides the one that
                    // came back.
                    if (contentParam?.contentCode == null) t.mediaType = contentItem!!.mediaType
                    contentItem = t
                    if (contentItem!!.mediaType == 1)
                        // The duration is truncated to an Int and kept for the history record
                        // posted in onDestroy.
                        historyParam.videoDuration = contentItem!!.videoDuration.toInt()
                    // The author's id becomes followedUserId, which is the target of the follow
                    // request in the author row; contentId is also filled in for screens opened by
                    // code.
                    contentParam!!.followedUserId = contentItem!!.createUserId
                    contentParam!!.contentId = contentItem!!.contentId
                    // initView must run before loadContentStatus, because it creates
                    // adapterManager, which the status callback uses with !!.
                    initView()
                    if (contentItem!!.mediaType == 1) {
                        loadContentStatus()
                    }
                }
            })
    }

    /**
     * Fetches the like/comment state, author and comments, then rebuilds the whole list from
     * scratch. Called after the detail loads for videos, and again from onResume after returning
     * from the comment screen.
     */
    fun loadContentStatus() {
        ApiClient.apiService.getContentStatus(contentParam!!).c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<ContentStatusModel>(this@PlayDetailActivity) {
                override fun onNext(t: ContentStatusModel) {
                    super.onNext(t)
                    listItems.clear()
                    // A fresh comment parameter is built on every load, so the comment screen
                    // always gets the latest topic type.
                    commentParam =
                        ContentDetailParam(contentId = contentParam?.contentId)
                    // The like topic type goes into the shared contentParam, which the favourite
                    // and like requests in the author row reuse.
                    contentParam!!.topicType = t.shareDetail?.likeTopicType
                    commentParam!!.topicType = t.shareDetail?.commentTopicType
                    // 根据类型添加分割线
                    if (contentItem!!.mediaType != 1) {
                        listItems.add(Up())
                    }
                    if (t.authorDetail != null) {
                        // The share state is attached to the author row so its favourite and like
                        // buttons can read isFavor and isLike from the bound item.
                        t.authorDetail?.shareDetail = t.shareDetail
                        listItems.add(t.authorDetail!!)
                    }
                    setAuthorBlack(t.authorDetail?.isBlack == true)
                    setAuthorBlacked(t.authorDetail?.isBlacked == true)
                    // The divider is added whether or not author data came back.
                    listItems.add(IndexDividerItem())
                    // Normal mode shows a comment title and comments. Check mode adds a list row
                    // of review buttons only for media type 2, because videos show those buttons
                    // in a fixed bar instead (see initView). For example, commentNum 12 gives a
                    // title count of "共12条", and a null count gives 0.
                    if (!checkMode) {
                        listItems.add(TitleBean("评论", "共" + (t.shareDetail?.commentNum ?: 0) + "条"))
                        if (t.commentList != null) listItems.addAll(t.commentList!!)
                    } else if (contentItem!!.mediaType == 2) {
                        listItems.add(IBCheckModel())
                    }
                    adapterManager!!.submitItems(listItems)
                }
            })
    }

    override fun onBackPressedSupport() {
        // Leaves full screen first, then returns early without closing when the following call
        // returns true.
        orientationUtils?.backToProtVideo()
        if (f.s.a.c.q(this)) {
            return
        }
        super.onBackPressedSupport()
    }

    /**
     * Configures the player. orientationUtils must already exist, because the fullscreen button
     * and onPrepared depend on it; initView creates it just before this call.
     */
    fun setupVideoPlayer(video: SampleCoverVideo) {
        video.fullscreenButton.setOnClickListener { orientationUtils?.resolveByClick() }

        // 设置播放TAG
        video.setPlayTag(simpleName)
        video.setReleaseWhenLossAudio(false)
        //设置16:9的比例
        val w = DensityUtils.getScreenWidth()
        // Height is a 16:9 ratio of the screen width in integer pixels; for example, a width of
        // 1080 gives 9720 / 16 = 607.
        val h = (9 * w) / 16
        val param = video.layoutParams
        param.height = h
        video.loadCoverImage(contentItem!!.coverImgUrl, 0)
        video.titleTextView.visibility = View.VISIBLE //显示标题
        video.backButton.visibility = View.VISIBLE //显示返回键
        video.backButton.setOnClickListener {
            onBackPressedSupport()
        }
        //是否开启自动旋转
        video.setRotateViewAuto(false)
        video.setNeedLockFull(true)
        //打开触摸调节进度
        video.setIsTouchWiget(true)
        // Controls hide after 5000 ms without touch.
        video.setDismissControlTime(5000)

        video.setVideoAllCallBack(object : GSYSampleCallBack() {


            override fun onPrepared(s: String?, vararg objects: Any?) {
                // Throws if orientationUtils is still null when playback is prepared.
                Objects.requireNonNull(
                    orientationUtils,
                    "initVideo() or initVideoBuilderMode() first"
                )
            }
        })

        // 记录播放进度（秒）
        video.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            debug(
                "ddd",
                "progress:$progress \n secProgress:$secProgress \n currentPosition:$currentPosition \n duration$duration"
            )
            // currentPosition is in milliseconds and is stored as whole seconds; for example,
            // 95400 becomes 95.
            historyParam.videoWatchedPoint = currentPosition / 1000
        }

        // By default the video streams through the local proxy cache URL.
        var playUrl = proxyServer!!.getProxyUrl(contentItem!!.videoUrl)

        // 判断本地视频是否存在
        val boxStore = App.app!!.boxStore!!
        val list =
            boxStore.boxFor(VideoDbModel::class.java)
                .query().equal(VideoDbModel_.contentIdProperty, contentItem!!.contentId)
                .build().find()
        // A record for this content id that is marked downloaded and has a non-empty file path
        // replaces the proxy URL with the local file. If several records match, the last one wins.
        if (list.isNotEmpty()) for (item in list) {
            if (item.status == DownloadType.Downloaded.type && item.filePath.isNotEmpty())
                playUrl = item.filePath
        }
        debug("ddd", "palyer_url-----${playUrl}")
        video.setUp(playUrl, false, contentItem!!.title)
    }

    /**
     * Builds the screen once the detail is loaded. For videos it sets up the player, the more menu
     * and pull-to-refresh. It then creates the list adapter and binds a row type for each model
     * class that loadContentStatus may put into listItems.
     */
    open fun initView() {
        if (contentItem!!.mediaType == 1) {
            // 启动代理服务器
            proxyServer = App.getOrCreateProxyServer(this)
            // video play
            val videoPlayer = findViewById<SampleCoverVideo>(R.id.videoPlayer)
            orientationUtils = OrientationUtils(this, videoPlayer)
            (findViewById<SampleCoverVideo>(R.id.videoPlayer)).let {
                setupVideoPlayer(it)
                it.findViewById<ImageView>(R.id.more).setOnClickListener {
                    // Positions match the order of the option list passed at the end: 0 is
                    // download, 1 is report.
                    showListDialog(
                        object : ListDialogListener {
                            override fun onItemClick(view: View?, position: Int) {
                                when (position) {
                                    0 -> {
                                        // 下载
                                        val cacheModel = VideoDbModel(
                                            contentItem!!.contentId,
                                            contentItem!!.contentType,
                                            contentItem!!.videoUrl,
                                            contentItem!!.title,
                                            contentItem!!.coverImgUrl
                                        )
                                        // A new download record starts with an empty path and the
                                        // start-downloading status, and is handed to
                                        // RecyclerListActivity with ACT_TYPE 2.
                                        cacheModel.filePath = ""
                                        cacheModel.status = DownloadType.SatrtDownloading.type
                                        AnkoInternals.internalStartActivity(
                                            this@PlayDetailActivity,
                                            RecyclerListActivity::class.java,
                                            arrayOf("ACT_TYPE" to 2, "videoCacheModel" to cacheModel)
                                        )
                                    }
                                    1 -> {
                                        AnkoInternals.internalStartActivity(
                                            this@PlayDetailActivity,
                                            TipOffActivity::class.java,
                                            arrayOf("CONTENT_ID" to contentItem!!.contentId)
                                        )
                                    }
                                }
                            }
                        }, listOf("下载", "举报")
                    )
                }
            }

            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
            // Pulling to refresh stops the indicator and closes the screen instead of reloading.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()

                finish()
            }

        }


        // A single share sheet instance, reused by every share click from the author row.
        val shareFragment = ShareBottomSheetFragment()
        // list
        adapterManager = LastAdapterManager(findViewById<RecyclerView>(R.id.recyclerView))

        // 作者
        val authorType = Type<AuthorDetailAbstractBinding>(R.layout.video_info_item)
        // Binds the author row: avatar, nickname, fan count and follow button, plus the
        // share/favourite/like/comment buttons when not in check mode.
        authorType.onBind { holder ->
            val detail = holder.binding.item!!
            if (detail.headImgUrl.isNotEmpty()) {
                holder.binding.stvAuthor.leftIconIV.loadCircleCrop(detail.headImgUrl)
            }
            holder.binding.stvAuthor.O(detail.nickname)
            holder.binding.stvAuthor.K(detail.fansNum.toString() + "粉丝")
            holder.binding.stvAuthor.rightTextView.isSelected = detail.isFollow
            holder.binding.stvAuthor.rightTextView.id = R.id.following
            holder.binding.stvAuthor.rightTextView.setOnClickListener {
                var msg = ""
                // Being blocked by the author is checked before having blocked them; either case
                // shows a toast and sends no request.
                if (detail.isBlacked) {
                    Toast.makeText(
                        this@PlayDetailActivity,
                        "被对方拉黑无法关注！",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (detail.isBlack) {
                    Toast.makeText(
                        this@PlayDetailActivity,
                        "对方被拉黑无法关注！",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                } else if (detail.isFollow) {
                    // Status 0 unfollows and 1 follows. The target is the followedUserId set when
                    // the detail loaded.
                    contentParam!!.status = 0
                    msg = "取消成功！"
                } else {
                    contentParam!!.status = 1
                    msg = "关注成功！"
                }

                ApiClient.apiService.makeFollow(contentParam!!).c(RxSchedulers.applySchedulers())
                    .a(object : LoadingObserver<Any>(this@PlayDetailActivity) {
                        override fun onNext(t: Any) {
                            super.onNext(t)
                            Toast.makeText(this@PlayDetailActivity, msg, Toast.LENGTH_SHORT)
                                .show()
                            // State changes only after the request succeeds. toCountDelta gives +1
                            // after following and -1 after unfollowing, so 10 fans become 9 on
                            // unfollow; refresh redraws the count.
                            detail.isFollow = !detail.isFollow
                            holder.binding.stvAuthor.rightTextView.isSelected = detail.isFollow
                            detail.fansNum = detail.fansNum + toCountDelta(detail.isFollow)
                            adapterManager?.refresh()
                        }
                    })

            }
            if (checkMode) {
                holder.binding.container.setGone()
            } else {
                // The click lambda is cached in the root view's tag, so rebinding the same holder
                // reuses it instead of building a new one each time. It reads the holder's current
                // item when tapped, so a reloaded status row is the one it changes.
                var mShareListener = holder.binding.root.tag as? (View) -> Unit
                if (mShareListener == null) {
                    // Dispatches on the id of the tapped view; an id matching none of the branches
                    // does nothing. msg defaults to the cancel text and is replaced only when the
                    // action turns something on.
                    mShareListener = { v ->
                        val detail = holder.binding.item!!
                        var msg = "取消成功！"
                        when (v.id) {
                            R.id.bottomText -> {
                                // 收藏
                                if (detail.shareDetail!!.isFavor)
                                    // Status 0 removes the favourite and 1 adds it. The request
                                    // goes out with the like topic type that loadContentStatus put
                                    // on contentParam.
                                    contentParam!!.status = 0
                                else {
                                    contentParam!!.status = 1
                                    msg = "收藏成功！"
                                }
                                ApiClient.apiService.makeFavor(contentParam!!)
                                    .c(RxSchedulers.applySchedulers())
                                    .a(object : LoadingObserver<Any>(this@PlayDetailActivity) {
                                        override fun onNext(t: Any) {
                                            super.onNext(t)
                                            Toast.makeText(
                                                this@PlayDetailActivity,
                                                msg,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            // Favouriting has no count to update, so only the flag
                                            // and the button's selected state change.
                                            detail.shareDetail!!.isFavor =
                                                !detail.shareDetail!!.isFavor

                                            holder.binding.tvCollect.isSelected =
                                                detail.shareDetail!!.isFavor
                                        }
                                    })

                            }

                            R.id.likeCountView -> {
                                if (detail.shareDetail!!.isLike) {
                                    contentParam!!.status = 0
                                } else {
                                    contentParam!!.status = 1
                                    msg = "点赞成功！"
                                }
                                ApiClient.apiService.makeThumbsUp(contentParam!!)
                                    .c(RxSchedulers.applySchedulers())
                                    .a(object : LoadingObserver<Any>(this@PlayDetailActivity) {
                                        override fun onNext(t: Any) {
                                            super.onNext(t)
                                            Toast.makeText(
                                                this@PlayDetailActivity,
                                                msg,
                                                Toast.LENGTH_SHORT
                                            ).show()
                                            detail.shareDetail!!.isLike =
                                                !detail.shareDetail!!.isLike
                                            holder.binding.tvLike.isSelected =
                                                detail.shareDetail!!.isLike
                                            // After a successful like the count moves by one in
                                            // the new direction, and listItems is resubmitted so
                                            // the row redraws.
                                            detail.shareDetail!!.likeNum += toCountDelta(
                                                detail.shareDetail!!.isLike
                                            )
                                            adapterManager?.submitItems(listItems)
                                        }
                                    })

                            }

                            R.id.commentCountView -> {
                                // Opening comments marks the status for reload, so counts and
                                // comments are fetched again on return.
                                AnkoInternals.internalStartActivity(
                                    this@PlayDetailActivity,
                                    AllCommentActivity::class.java,
                                    arrayOf("CONTENT_PARAM_MODEL" to commentParam)
                                )
                                refreshOnResume = true
                            }

                            R.id.shared_btn -> {
                                // Shares this content id with type "1" through the single sheet
                                // created above.
                                shareFragment.showWithData(
                                    supportFragmentManager,
                                    this@PlayDetailActivity,
                                    "DetailActivity", hashMapOf<String, String>(
                                        "contentId" to contentItem!!.contentId.toString(),
                                        "type" to "1"
                                    )
                                )

                            }
                        }

                    }
                    holder.binding.root.tag = mShareListener
                }
                // Selected states are set on every bind from the current item, because the cached
                // listener does not update them when the row is rebound.
                holder.binding.tvCollect.isSelected = detail.shareDetail!!.isFavor
                holder.binding.tvLike.isSelected = detail.shareDetail!!.isLike
                holder.binding.tvShare.isSelected = false
                holder.binding.tvComment.isSelected = false

                holder.binding.tvShare.setOnClickListener(ClickHandler(mShareListener))
                holder.binding.tvCollect.setOnClickListener(ClickHandler(mShareListener))
                holder.binding.tvLike.setOnClickListener(ClickHandler(mShareListener))
                holder.binding.tvComment.setOnClickListener(ClickHandler(mShareListener))
            }
        }
        adapterManager!!.bindType(AuthorDetail::class.java, authorType)

        // 分割线
        adapterManager!!.bindType(IndexDividerItem::class.java, Type<ViewDataBinding>(R.layout.index_item_divider))

        // 评论item
        val commentType = Type<CommentListItemBinding>(R.layout.comment_item)
        // Binds a comment row: header info, like toggle and taps that open the full comment
        // screen.
        commentType.onBind { holder ->
            val item = holder.binding.item!!
            item.topicType = 1
            holder.binding.stvHeaderInfo.leftIconIV.loadCircleCrop(item.headImgUrl ?: "")
            holder.binding.stvHeaderInfo.O(item.nickname)
            // colorNumber must be a colour string that Color.parseColor accepts, otherwise it
            // throws while binding.
            holder.binding.stvHeaderInfo.P(Color.parseColor(item.colorNumber))
            holder.binding.stvHeaderInfo.N(formatRelativeTime(item.createTime))
            holder.binding.stvHeaderInfo.V(item.likeNum.toString())
            holder.binding.stvHeaderInfo.I(item.totalReplyNum.toString())
            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
            holder.binding.stvHeaderInfo.rightTextView.setOnClickListener {
                var msg = "取消成功！"
                // Each comment like uses its own parameter with the comment's id and like topic
                // type, so the shared contentParam is left untouched.
                val detailParam =
                    ContentDetailParam(
                        contentId = commentParam?.contentId,
                        commentId = item.commentId,
                        topicType = item.likeTopicType
                    )
                detailParam.commentId = item.commentId

                if (item.isLike)
                    detailParam.status = 0
                else {
                    detailParam.status = 1
                    msg = "点赞成功！"
                }
                ApiClient.apiService.makeThumbsUp(detailParam).c(RxSchedulers.applySchedulers())
                    .a(object : LoadingObserver<Any>(this@PlayDetailActivity) {
                        override fun onNext(t: Any) {
                            super.onNext(t)
                            Toast.makeText(
                                this@PlayDetailActivity,
                                msg,
                                Toast.LENGTH_SHORT
                            ).show()
                            // A successful like toggles the flag and moves likeNum by one; for
                            // example, 3 becomes 4 when liked.
                            item.isLike = !item.isLike
                            holder.binding.stvHeaderInfo.rightTextView.isSelected = item.isLike
                            item.likeNum += toCountDelta(item.isLike)
                            adapterManager?.refresh()
                        }
                    })

            }
            // Tapping the header or the comment text opens the full comment list and marks the
            // status for reload.
            val listener = { view: View ->
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    AllCommentActivity::class.java,
                    arrayOf("CONTENT_PARAM_MODEL" to commentParam)
                )
                refreshOnResume = true
            }
            holder.binding.stvHeaderInfo.setOnClickListener(ClickHandler(listener))
            holder.binding.contentText.setOnClickListener(ClickHandler(listener))
        }
        adapterManager!!.bindType(CommentListItem::class.java, commentType)

        val titleType = LayoutProvider.layoutSpec()
        // Tapping the comment title also opens the full comment list.
        titleType.onBind { holder ->
            holder.binding.titleText.setOnClickListener {
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    AllCommentActivity::class.java,
                    arrayOf("CONTENT_PARAM_MODEL" to commentParam)
                )
                refreshOnResume = true
            }
        }
        adapterManager!!.bindType(TitleBean::class.java, titleType)

        // 分隔
        adapterManager!!.bindType(Up::class.java, Type<ViewDataBinding>(R.layout.icon_up_item))

        // Review buttons shown inside the list for non-video content in check mode. Left opens
        // ConfirmPassActivity with IS_PASS false and right with IS_PASS true.
        val checkType = Type<CheckBindingBase>(R.layout.video_check_bt_item)
        checkType.onBind { holder ->
            holder.binding.leftButton.setOnClickListener {
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    ConfirmPassActivity::class.java,
                    arrayOf("IS_PASS" to false, "contentId" to contentItem!!.contentId)
                )
            }

            holder.binding.rightButton.setOnClickListener {
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    ConfirmPassActivity::class.java,
                    arrayOf("IS_PASS" to true, "contentId" to contentItem!!.contentId)
                )
            }
        }
        adapterManager!!.bindType(IBCheckModel::class.java, checkType)

        // Videos in check mode show the review buttons in a fixed included bar instead of the
        // list, labelled with a fresh IBCheckModel's default texts.
        if (checkMode && contentItem!!.mediaType == 1) {
            findViewById<View>(R.id.view_include).setVisible()
            val checkModel = IBCheckModel()
            findViewById<AppCompatButton>(R.id.ib_left).text = checkModel.leftText
            findViewById<AppCompatButton>(R.id.ib_right).text = checkModel.rightText
            findViewById<AppCompatButton>(R.id.ib_left).setOnClickListener {
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    ConfirmPassActivity::class.java,
                    arrayOf("IS_PASS" to false, "contentId" to contentItem!!.contentId)
                )
            }

            findViewById<AppCompatButton>(R.id.ib_right).setOnClickListener {
                AnkoInternals.internalStartActivity(
                    this@PlayDetailActivity,
                    ConfirmPassActivity::class.java,
                    arrayOf("IS_PASS" to true, "contentId" to contentItem!!.contentId)
                )
            }
        }
    }

    /**
     * Converts a new selected state into a count step: +1 when selected, -1 when not.
     */
    private fun toCountDelta(isSelected: Boolean): Int {
        return if (isSelected) 1 else -1
    }

    fun setAuthorBlack(isBlack: Boolean) {
    }

    fun setAuthorBlacked(isBlacked: Boolean) {
    }

    /**
     * Only forwards the rotation to the player while it is playing. The player lookup is nullable
     * because it may be absent from the layout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        val videoPlayer = findViewById<SampleCoverVideo?>(R.id.videoPlayer)
        if (videoPlayer != null && videoPlayer.isInPlayingState()) {
            findViewById<SampleCoverVideo>(R.id.videoPlayer).onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    public override fun onDestroy() {
        debug("ddd", "video_onDestroy")
        // Stops the proxy server started in initView; nothing happens for non-video content.
        proxyServer?.shutdown()
        // The history request is sent only for videos and carries the content id, the duration and
        // the last watched second from the progress listener.
        historyParam.contentId = contentParam?.contentId
        if (contentItem?.mediaType == 1)
            ApiClient.apiService.createViewHistory(historyParam).c(RxSchedulers.applySchedulers())
                .a(LoadingObserver())
        super.onDestroy()
        f.s.a.a.u()
        if (orientationUtils != null) orientationUtils!!.releaseListener()

        // Returns early when the layout has no player; otherwise releases it and drops its
        // callback.
        val videoPlayer = findViewById<SampleCoverVideo?>(R.id.videoPlayer) ?: return
        videoPlayer.release()
        videoPlayer.setVideoAllCallBack(null)
    }

    override fun finish() {
        super.finish()
        // Plays no enter animation and slides the closing screen out downward.
        overridePendingTransition(0, R.anim.slide_out_bottom)
    }

    override fun onPause() {
        super.onPause()
        findViewById<SampleCoverVideo?>(R.id.videoPlayer)?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<SampleCoverVideo?>(R.id.videoPlayer)?.onVideoResume()
        // Reloads like/comment state once after returning from the comment screen, then clears the
        // flag so later resumes do not reload.
        if (refreshOnResume) {
            loadContentStatus()
            refreshOnResume = false
        }
    }

}
