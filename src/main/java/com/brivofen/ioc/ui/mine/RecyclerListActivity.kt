/*
 * Shows one list screen in one of three modes picked by the ACT_TYPE intent extra: 0 pages
 * favorites from the server, 1 pages viewing history grouped under day headers, and 2 lists videos
 * stored in the local ObjectBox box and drives their downloads through FileDownloader. onCreate
 * reads the mode and calls initView, which sets up the title, edit controls and adapter bindings.
 * Then either a RefreshPager feeds page numbers into fetchList, or loadCacheVideos fills the list
 * once. dataList is the one list given to the adapter, and checkedItems, isEditMode and allChecked
 * hold the selection state shared by row bindings and the bottom bar.
 */
package com.brivofen.ioc.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.BaseVideoBinding
import app.databinding.FavorListItemBinding
import app.databinding.HistoryListItemBinding
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.ui.common.RefreshPager
import app.ui.common.VideoCacheUtils
import app.ui.common.DensityUtils.dpToPx
import app.ui.common.FormatUtils.formatFileSize
import app.ui.holder.LayoutProvider
import app.ui.mine.ClickHandler
import app.util.LogUtil
import app.util.TimeFormatUtil
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.base_net.ListPagerParam
import com.brivofen.ioc.model.TitleBean
import com.brivofen.ioc.ui.detail.ArticleDetailActivity
import com.brivofen.ioc.ui.detail.PlayDetailActivity
import com.brivofen.ioc.ui.detail.model.DownloadType
import com.brivofen.ioc.ui.detail.model.VideoDbModel
import com.brivofen.ioc.ui.detail.model.VideoDbModel_
import com.brivofen.ioc.ui.index_page.ContentDetailParam
import com.brivofen.ioc.ui.index_page.IndexContentDetailsItem
import com.github.nitrico.lastadapter.Holder
import com.github.nitrico.lastadapter.ItemType
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.Query
import io.objectbox.query.QueryBuilder
import kotlinx.android.synthetic.main.activity_recycler_list.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import java.io.File

/**
 * actType is fixed once onCreate reads it, and the title, paging, saving in onPause and pausing in
 * onDestroy all branch on it.
 */
class RecyclerListActivity : BaseActivity() {
    /**
     * Stays null until initView runs, so the adapter?. calls made earlier do nothing.
     */
    private var adapter: LastAdapterManager? = null
    /**
     * 0 loads favorites, 1 loads history and 2 loads local videos; fetchList treats every value
     * other than 0 as history.
     */
    private var actType = 0
    /**
     * Read by the history and video row bindings to show or hide ivCheck; only toggleEditModeState
     * changes it.
     */
    private var isEditMode = false
    /**
     * Tells toggleCheckAll which way to go next; toggleEditModeState sets it to true before
     * calling toggleCheckAll, so that call always clears the selection.
     */
    private var allChecked = false
    /**
     * Created only when actType is not 2, so in offline mode it stays null and fetchList, whose
     * callbacks use pager!!, is never started.
     */
    private var pager: RefreshPager? = null
    private lateinit var videosBox: Box<VideoDbModel>
    /**
     * lastId works as a cursor: fetchList clears it for page 0 and sets it from the last item of
     * each page that is not empty.
     */
    private var pagerParam = ListPagerParam()
    /**
     * Everything the adapter shows; in history mode it mixes TitleBean headers with
     * HistoryListItem rows, and in offline mode it holds only VideoDbModel rows.
     */
    private var dataList: ArrayList<Any> = ArrayList()
    /**
     * Selected rows; each entry should also have its own isChecked set, because the check toggles
     * and toggleCheckAll change both together.
     */
    private var checkedItems: ArrayList<Any> = ArrayList()
    /**
     * History buckets keep items from every page loaded since the last page 0, and fetchList
     * rebuilds dataList from them.
     */
    val todayItems = ArrayList<Any>()
    val yesterdayItems = ArrayList<Any>()
    val earlierItems = ArrayList<Any>()

    /**
     * A new listener is made for each task, and its callbacks expect the task tag to be the row
     * Holder that the video binding set with setTag.
     */
    fun createDownloadListener(): FileDownloadListener = object : FileDownloadSampleListener() {
        override fun completed(task: BaseDownloadTask?) {
            super.completed(task)
            LogUtil.debug("ddd", "completed")
            // Completion is matched by URL across all adapter items rather than through the
            // holder, so every VideoDbModel with this videoUrl is marked Downloaded and gets the
            // downloaded file's path.
            if (task != null && task.tag is Holder<*>) {
                adapter?.items?.forEach {
                    if (it is VideoDbModel) {
                        if (it.videoUrl == task.url) {
                            LogUtil.debug("ddd", it.videoUrl)
                            LogUtil.debug("ddd", task.url)
                            LogUtil.debug("ddd", task.targetFilePath)
                            it.status = DownloadType.Downloaded.type
                            it.filePath = task.targetFilePath
                        }
                    }
                }
                adapter?.refresh()
            }
            // The download buttons are recounted even when the tag is not a Holder.
            updateDownloadButtons(3)
        }

        override fun started(task: BaseDownloadTask?) {
            super.started(task)

            // A task that starts changes the Downloading count, so the start-all and stop-all
            // buttons are recomputed.
            updateDownloadButtons(3)
        }

        override fun progress(task: BaseDownloadTask?, soFar: Int, total: Int) {
            super.progress(task, soFar, total)
            LogUtil.debug("ddd", "progress -- $soFar")

            // Sizes are written into the bound model as well as the row, so a later bind in the
            // paused state can redraw them from cacheSize and fileSize.
            val holder = task?.tag as? Holder<BaseVideoBinding>
            if (holder != null) {
                holder.binding.item?.fileSize = total
                holder.binding.item?.cacheSize = soFar
                holder.binding.tvSize.text =
                    "${formatFileSize(soFar.toLong())}\\${formatFileSize(total.toLong())}"
                // For example, soFar 512 and total 2048 give 512 / 2048 * 100 = 25.
                holder.binding.pb.progress = (soFar.toFloat() / total * 100).toInt()
            }
        }


        override fun warn(task: BaseDownloadTask?) {
            super.warn(task)
            LogUtil.debug("ddd", "warn")
        }

        override fun blockComplete(task: BaseDownloadTask?) {
            super.blockComplete(task)
            LogUtil.debug("ddd", "blockComplete")

        }

        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            super.error(task, e)
            e?.printStackTrace()
            // The failed row is shown paused, so a tap tries again.
            adapter?.items?.forEach { if (it is VideoDbModel && it.videoUrl == task?.url) it.status = DownloadType.DownloadingPause.type }
            // The refresh rebinds the rows, and the paused branch of the video binding then pauses
            // the task id and redraws the saved sizes.
            adapter?.refresh()
            updateDownloadButtons(3)
        }

        override fun pending(task: BaseDownloadTask?, soFar: Int, total: Int) {
            super.pending(task, soFar, total)
            LogUtil.debug("ddd", "pending")
            // Same update as progress, so the row shows sizes even before the first progress
            // callback.
            val holder = task?.tag as? Holder<BaseVideoBinding>
            if (holder != null) {
                holder.binding.item?.fileSize = total
                holder.binding.item?.cacheSize = soFar
                holder.binding.tvSize.text =
                    "${formatFileSize(soFar.toLong())}\\${formatFileSize(total.toLong())}"
                holder.binding.pb.progress = (soFar.toFloat() / total * 100).toInt()
            }

        }

        override fun paused(task: BaseDownloadTask?, soFar: Int, total: Int) {
            super.paused(task, soFar, total)
            LogUtil.debug("ddd", "paused---$soFar")
            // A pause lowers the Downloading count, so the buttons are recounted.
            updateDownloadButtons(3)
        }

    }

    /**
     * Runs only in offline mode and is the only place that sets videosBox, which onPause relies
     * on.
     */
    private fun loadCacheVideos() {
        val mApp = App.getAppInstance()!!
        val boxStore: BoxStore = mApp.boxStore!!
        this.videosBox = boxStore.boxFor(VideoDbModel::class.java)
        // Optional model passed in by the calling screen, to be merged into the stored list.
        val videoCacheModel =
            intent.getSerializableExtra("videoCacheModel") as? VideoDbModel

        // The merge below changes this in-memory list instead of reading the box again.
        val list = videosBox.all
        videoCacheModel?.let {
            val builder: QueryBuilder<VideoDbModel> = videosBox.query()
            builder.equal(VideoDbModel_.contentIdProperty, it.contentId)
            val query: Query<VideoDbModel> = builder.build()
            val matches = query.find()
            // If no stored row has this contentId, the model is saved, its new id is kept in mId
            // and it is appended. Otherwise every stored row with that contentId that is not yet
            // Downloaded takes the incoming status. For example, a stored paused row becomes
            // Downloading if the extra says Downloading, while a finished row stays finished.
            if (matches.isNullOrEmpty()) {
                it.mId = videoCacheModel.saveToDb()
                list.add(it)
            } else {
                list.forEach {

                    if (it.contentId == videoCacheModel.contentId && it.status != DownloadType.Downloaded.type) {
                        it.status = videoCacheModel.status
                    }
                }
            }
        }
        // The list is filled once, and the button state is then derived from it.
        dataList.addAll(list.toMutableList())
        adapter?.submitItems(dataList)
        updateDownloadButtons(3)
    }

    /**
     * page comes from the pager stream. Page 0 clears the cursor so the server starts from the
     * beginning, and later pages continue after lastId.
     */
    private fun fetchList(page: Int) {
        if (page == 0) pagerParam.lastId = null
        if (actType == 0) {
            ApiClient.getInstance().favorList(this.pagerParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                    object : LoadingObserver<FavorList>(
                        this@RecyclerListActivity
                    ) {
                        override fun onSuccess(t: FavorList) {
                            super.onSuccess(t)
                            // For favorites, only page 0 clears dataList and decides on the empty
                            // text; later pages append.
                            if (page == 0) {
                                dataList.clear()
                                if (t.favorList.isNullOrEmpty()) tv_empty.setVisibility(View.VISIBLE) else tv_empty.setVisibility(
                                    View.GONE
                                )
                            }
                            if (t.favorList.isNullOrEmpty()) {
                                // An empty or null page reports 0 loaded items to the pager.
                                pager!!.onPageLoaded(0)
                            } else {
                                val favorList = t.favorList ?: listOf()
                                // The cursor for the next page is the contentId of the last
                                // favorite.
                                if (favorList.isNotEmpty()) pagerParam.lastId =
                                    favorList.last().contentId
                                dataList.addAll(favorList)
                                pager!!.onPageLoaded(favorList.size)
                            }
                            adapter?.submitItems(dataList)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            // On failure the pager is reset so it can request again.
                            pager!!.reset()
                        }


                    })
        } else {
            ApiClient.getInstance().historyList(this@RecyclerListActivity.pagerParam)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : LoadingObserver<HistoryList>(this@RecyclerListActivity) {
                    override fun onSuccess(t: HistoryList) {
                        super.onSuccess(t)
                        // dataList is rebuilt from scratch on every history page, from buckets
                        // that keep all pages since page 0, so each day header appears once even
                        // when a day spans pages. For example, page 0 with 3 today items, then
                        // page 1 with 2 today and 1 earlier, gives header, 5 today rows, header, 1
                        // earlier row.
                        dataList.clear()
                        if (page == 0) {
                            todayItems.clear()
                            yesterdayItems.clear()
                            earlierItems.clear()
                            if (t.historyList.isNullOrEmpty()) tv_empty.setVisibility(View.VISIBLE) else tv_empty.setVisibility(
                                View.GONE
                            )
                        }
                        if (t.historyList.isNullOrEmpty()
                                .not()
                        ) pagerParam.lastId = t.historyList?.last()?.historyId
                        pager!!.onPageLoaded(
                            t.historyList?.size ?: 0
                        )
                        t.historyList?.forEach {
                            // Items whose label matches none of the three branches go into no
                            // bucket and are not shown.
                            val dayLabel = TimeFormatUtil.formatDayLabel(it.viewTimeStamp)
                            LogUtil.debug("ddd",dayLabel)
                            when (dayLabel) {
                                "今天" -> todayItems.add(it)
                                "昨天" -> yesterdayItems.add(it)
                                "更早" -> earlierItems.add(it)
                            }
                        }

                        // Headers are added only for buckets that are not empty, always in the
                        // order today, yesterday, earlier.
                        if (todayItems.isNotEmpty()) {
                            dataList.add(TitleBean("今天", null, false))
                            dataList.addAll(todayItems)
                        }
                        if (yesterdayItems.isNotEmpty()) {
                            dataList.add(TitleBean("昨天", null, false))
                            dataList.addAll(yesterdayItems)
                        }
                        if (earlierItems.isNotEmpty()) {
                            dataList.add(TitleBean("更早", null, false))
                            dataList.addAll(earlierItems)
                        }
                        adapter?.submitItems(dataList)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        pager!!.reset()
                    }
                })
        }
    }

    private fun initView() {
        // Branches 1 and 2 run their setup inside apply on the title string; the string itself is
        // still what the when returns as the title.
        titlebar.centerTextView.text = when (actType) {
            0 -> "我的收藏"
            1 -> "历史记录".apply {
                titlebar.rightTextView.text = "编辑"
                // History mode adds a select-all icon, the edit toggle in the title bar and the
                // delete action in the bottom bar.
                stv_checkAll_delete.leftIconIV.setOnClickListener {
                    toggleCheckAll()
                }
                titlebar.rightTextView.setOnClickListener {
                    toggleEditModeState()
                }
                stv_checkAll_delete.rightTextView.setOnClickListener {
                    // Delete does nothing with no selection; otherwise it sends the historyIds of
                    // the checked HistoryListItem entries in one request.
                    if (!checkedItems.isNullOrEmpty()) {
                        val deleteHistoryIds = DeleteHistoryIds()
                        checkedItems.forEach {
                            if (it is HistoryListItem) {
                                deleteHistoryIds.historyIds.add(it.historyId)
                            }
                        }
                        ApiClient.getInstance()
                            .deleteHistory(deleteHistoryIds)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(
                                object : LoadingObserver<Any>(this@RecyclerListActivity) {
                                    override fun onSuccess(t: Any) {
                                        super.onSuccess(t)
                                        Toast.makeText(
                                            this@RecyclerListActivity,
                                            "删除成功！",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // After a successful delete, the list reloads from page 0
                                        // and edit mode is left, which also clears checkedItems
                                        // through toggleCheckAll.
                                        fetchList(0)
                                        toggleEditModeState()
                                    }
                                }
                            )
                    }
                }
            }

            2 -> "离线缓存".apply {
                // Offline mode has no pull-to-refresh or load-more; its list comes only from
                // loadCacheVideos.
                refreshLayout.setEnableLoadMore(false)
                refreshLayout.setEnableRefresh(false)
                titlebar.rightTextView.text = "编辑"
                stv_checkAll_delete.leftIconIV.setOnClickListener {
                    toggleCheckAll()
                }
                titlebar.rightTextView.setOnClickListener {
                    toggleEditModeState()
                }
                stv_checkAll_delete.rightTextView.setOnClickListener {
                    if (!checkedItems.isNullOrEmpty()) {
                        // Each checked video has its task paused, its file deleted, its box row
                        // removed and its entry dropped from dataList, all on this device with no
                        // server call.
                        checkedItems.forEach {
                            if (it is VideoDbModel) {
                                FileDownloader.getImpl().pause(it.downloadTaskId)
                                VideoCacheUtils.deleteFile(File(it.filePath))
                                it.deleteInDb()
                                dataList.remove(it)
                            }
                        }
                        Toast.makeText(
                            this@RecyclerListActivity,
                            "刪除成功！",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Leaving edit mode clears the selection; the list is then resubmitted and
                        // the buttons recounted because the items changed.
                        toggleEditModeState()
                        adapter?.submitItems(dataList)
                        updateDownloadButtons(3)
                    }
                }
                rl_download_bt.setVisible()
                // Start-all only flips paused statuses to Downloading; the actual tasks start when
                // the resubmitted rows bind in the Downloading state. For example, three paused
                // rows become three new tasks on the next bind.
                acb_start_all.setOnClickListener {
                    dataList.forEach {
                        if (it is VideoDbModel && it.status == DownloadType.DownloadingPause.type) {
                            it.status = DownloadType.Downloading.type
                        }
                    }
                    // Sets the button state directly instead of recounting, because every
                    // unfinished paused row is now Downloading.
                    updateDownloadButtons(1)
                    adapter?.submitItems(dataList)
                }
                acb_stop_all.setOnClickListener {
                    // Stop-all mirrors start-all: rows rebound as paused have their tasks paused
                    // by the binding.
                    dataList.forEach {
                        if (it is VideoDbModel && it.status == DownloadType.Downloading.type) {
                            it.status = DownloadType.DownloadingPause.type
                        }
                    }
                    updateDownloadButtons(2)
                    adapter?.submitItems(dataList)
                }
            }

            else -> "我的收藏"
        }
        titlebar.leftImageButton.setOnClickListener {
            finish()
        }
        // Four item types share one adapter on rlv_list, each with its own layout and binding.
        adapter = LastAdapterManager(rlv_list)
        this.adapter!!.bindType(
            FavorListItem::class.java, ItemType<FavorListItemBinding>(
                R.layout.favor_item
            ).onBind { holder: Holder<FavorListItemBinding> ->
                val item: FavorListItem = holder.binding.item!!
                // The icon on a favorite row sends makeFavor with only the item's contentId and a
                // trailing 0, and on success reloads the list from page 0.
                holder.binding.placeholderIcon.setOnClickListener {
                    ApiClient.apiService.makeFavor(
                        ContentDetailParam(
                            null, null, null, null, null, item.contentId,
                            null, null, null, null, null, 0
                        )
                    ).compose(RxSchedulers.applySchedulers())
                        .subscribe(
                            object : LoadingObserver<Any>(this@RecyclerListActivity) {
                                override fun onSuccess(t: Any) {
                                    super.onSuccess(t)
                                    Toast.makeText(
                                        this@RecyclerListActivity,
                                        "取消成功！",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    fetchList(0)
                                }
                            })
                }
                // mediaType 1 opens the play screen and any other value opens the article screen;
                // both get an IndexContentDetailsItem under "VIDEO_MODEL".
                holder.binding.root.setOnClickListener {
                    val itemContent = IndexContentDetailsItem(
                        contentId = item.contentId,
                        title = item.title,
                        mediaType = item.mediaType
                    )
                    if (itemContent.mediaType == 1)
                        startActivity<PlayDetailActivity>("VIDEO_MODEL" to itemContent)
                    else
                        startActivity<ArticleDetailActivity>("VIDEO_MODEL" to itemContent)
                }
            }
        )
        this.adapter!!.bindType(
            HistoryListItem::class.java, ItemType<HistoryListItemBinding>(
                R.layout.history_item
            ).onBind { holder ->
                val item: HistoryListItem = holder.binding.item!!
                // Visibility and selection are set on every bind from isEditMode and
                // item.isChecked, so a reused row view always matches its current item.
                holder.binding.ivCheck.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
                holder.binding.ivCheck.setSelected(item.isChecked)

                // Toggle selection
                holder.binding.ivCheck.setOnClickListener {
                    // Flips the item's flag and mirrors it in checkedItems, then updates the
                    // delete label; allChecked is not changed here.
                    item.isChecked = !item.isChecked
                    if (item.isChecked) {
                        checkedItems.add(item)
                    } else {
                        checkedItems.remove(item)
                    }
                    updateDeleteButtonText()
                    holder.binding.ivCheck.setSelected(item.isChecked)
                }
                holder.binding.root.setOnClickListener {
                    val itemContent = IndexContentDetailsItem(
                        contentId = item.contentId,
                        title = item.title,
                        mediaType = item.mediaType
                    )
                    if (itemContent.mediaType == 1)
                        startActivity<PlayDetailActivity>("VIDEO_MODEL" to itemContent)
                    else
                        startActivity<ArticleDetailActivity>("VIDEO_MODEL" to itemContent)
                }
            }
        )
        // Day headers use the layout spec from LayoutProvider.
        this.adapter!!.bindType(TitleBean::class.java, LayoutProvider.layoutSpec())
        this.adapter!!.bindType(
            VideoDbModel::class.java, ItemType<BaseVideoBinding>(
                R.layout.video_cache_item
            ).onBind { holder ->
                val model = holder.binding.item!!

                // Same selection handling as the history rows.
                holder.binding.ivCheck.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
                holder.binding.ivCheck.setSelected(model.isChecked)
                // Toggle selection
                holder.binding.ivCheck.setOnClickListener {
                    model.isChecked = !model.isChecked
                    if (model.isChecked) {
                        checkedItems.add(model)
                    } else {
                        checkedItems.remove(model)
                    }
                    updateDeleteButtonText()
                    holder.binding.ivCheck.setSelected(model.isChecked)
                }

                // Binding runs on every submit or refresh, so this when is where a status change
                // set elsewhere becomes a real download action or a new row state.
                when (model.status) {
                    DownloadType.UnDownload.type -> holder.binding.tvDownloadingDes.text = "未下载"
                    DownloadType.SatrtDownloading.type -> {
                        // Any task known by downloadTaskId is paused, then a new task for videoUrl
                        // is created and started; start returns the id, which is kept in
                        // downloadTaskId. Each later bind of this row does this again.
                        FileDownloader.getImpl().pause(model.downloadTaskId)
                        FileDownloader.getImpl().create(model.videoUrl)
                            .apply {
                                // The true flag makes the cache directory path a directory, so
                                // FileDownloader chooses the file name inside it.
                                setPath(
                                    VideoCacheUtils.getVideoCacheDir(this@RecyclerListActivity).path,
                                    true
                                )
                                // Limits progress callbacks to at most 100 for this task.
                                setCallbackProgressTimes(100)
                                setListener(createDownloadListener())
                                // The tag lets the listener's progress and pending callbacks find
                                // this row's binding.
                                setTag(holder)
                            }.also {
                                model.downloadTaskId = it.start()
                                model.status = DownloadType.Downloading.type
                                holder.binding.tvDownloadingDes.text = "正在下载"
                                holder.binding.pb.setVisible()
                            }
                    }

                    DownloadType.Downloading.type -> {
                        // Same steps as the branch above, for rows already marked Downloading, for
                        // example after start-all.
                        FileDownloader.getImpl().pause(model.downloadTaskId)
                        FileDownloader.getImpl().create(model.videoUrl)
                            .apply {
                                setPath(
                                    VideoCacheUtils.getVideoCacheDir(this@RecyclerListActivity).path,
                                    true
                                )
                                setCallbackProgressTimes(100)
                                setListener(createDownloadListener())
                                setTag(holder)
                            }.also {
                                model.downloadTaskId = it.start()
                                model.status = DownloadType.Downloading.type
                                holder.binding.tvDownloadingDes.text = "正在下载"
                                holder.binding.pb.setVisible()
                            }
                    }

                    DownloadType.DownloadingPause.type -> {
                        FileDownloader.getImpl().pause(model.downloadTaskId)
                        holder.binding.tvDownloadingDes.text = "暂停"
                        // Sizes are drawn only when fileSize is above 0, which avoids dividing by
                        // zero for a row that never reported a total; for example, cacheSize 300
                        // of fileSize 1200 gives 25.
                        if (model.fileSize > 0){
                            holder.binding.tvSize.text ="${formatFileSize(model.cacheSize.toLong())}\\${formatFileSize(model.fileSize.toLong())}"
                            holder.binding.pb.progress = (model.cacheSize.toFloat() / model.fileSize * 100).toInt()
                        }
                        holder.binding.pb.setVisible()
                    }

                    DownloadType.Downloaded.type -> {
                        // A finished row hides pb and shows only the total size.
                        holder.binding.tvDownloadingDes.text = "下载完成"
                        holder.binding.pb.setInvisible()
                        holder.binding.tvSize.text = formatFileSize(model.fileSize.toLong())
                    }
                }
                // The click listener is replaced on every bind, so a tap always acts on the model
                // now bound to this view.
                holder.binding.root.setOnClickListener(null)
                holder.binding.root.setOnClickListener(
                    ClickHandler {
                        // Taps do not recount the buttons here; the listener's started and paused
                        // callbacks do that once FileDownloader reports the change.
                        when (model.status) {
                            DownloadType.Downloading.type -> {
                                FileDownloader.getImpl().pause(model.downloadTaskId)
                                model.status = DownloadType.DownloadingPause.type
                                holder.binding.tvDownloadingDes.text = "暂停"
                            }

                            DownloadType.DownloadingPause.type -> {
                                // Resuming creates a new task rather than reusing the paused one,
                                // and stores the new id.
                                FileDownloader.getImpl().create(model.videoUrl)
                                    .apply {
                                        setPath(
                                            VideoCacheUtils.getVideoCacheDir(this@RecyclerListActivity).path,
                                            true
                                        )
                                        setCallbackProgressTimes(100)
                                        setListener(createDownloadListener())
                                        setTag(holder)
                                    }.also {
                                        model.downloadTaskId = it.start()
                                        model.status = DownloadType.Downloading.type
                                        holder.binding.tvDownloadingDes.text = "正在下载"
                                        holder.binding.pb.setVisible()
                                    }
                            }

                            DownloadType.UnDownload.type -> {
                                // Status is set to Downloading before the task is created and
                                // started.
                                model.status = DownloadType.Downloading.type

                                FileDownloader.getImpl().create(model.videoUrl)
                                    .apply {
                                        setPath(
                                            VideoCacheUtils.getVideoCacheDir(this@RecyclerListActivity).path,
                                            true
                                        )
                                        setCallbackProgressTimes(100)
                                        setListener(createDownloadListener())
                                        setTag(holder)
                                    }.also {
                                        model.downloadTaskId = it.start()
                                        holder.binding.tvDownloadingDes.text = "正在下载"
                                        holder.binding.pb.setVisible()
                                    }
                            }

                            DownloadType.Downloaded.type -> {
                                // A finished video opens the play screen with mediaType fixed at
                                // 1.
                                val itemContent = IndexContentDetailsItem(
                                    contentId = model.contentId,
                                    title = model.title,
                                    mediaType = 1
                                )
                                startActivity<PlayDetailActivity>("VIDEO_MODEL" to itemContent)
                            }

                            else -> {}
                        }
                    }
                )
            }
        )
    }

    /**
     * Works over dataList for both history and video rows and skips TitleBean headers. Selecting
     * adds only rows not yet checked, so checkedItems gets no duplicates; for example, with 4 rows
     * and 1 already checked, 3 are added for a total of 4.
     */
    private fun toggleCheckAll() {
        if (allChecked) {
            // If all are selected, unselect all
            allChecked = false
            checkedItems.clear()
            dataList.forEach {
                if (it is HistoryListItem && it.isChecked) {
                    it.isChecked = false
                } else if (it is VideoDbModel && it.isChecked) {
                    it.isChecked = false
                }
            }
        } else {
            // If not all are selected, select all
            allChecked = true
            dataList.forEach {
                if (it is HistoryListItem && !it.isChecked) {
                    it.isChecked = true
                    checkedItems.add(it)
                } else if (it is VideoDbModel && !it.isChecked) {
                    it.isChecked = true
                    checkedItems.add(it)
                }
            }
        }
        updateDeleteButtonText()
        // The select-all icon follows allChecked, and refresh redraws every row's check mark.
        stv_checkAll_delete.leftIconIV.isSelected = allChecked
        adapter?.refresh()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateDownloadButtons(index: Int) {
        when (index) {
            1 -> {
                acb_start_all.isEnabled = false
                acb_start_all.textColorResource = R.color.color_text_hint
                acb_start_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.add_gray), null, null,
                    null
                )
                acb_stop_all.isEnabled = true
                acb_stop_all.textColorResource = R.color.color_text_black
                acb_stop_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.stop), null, null,
                    null
                )
            }

            2 -> {
                acb_start_all.isEnabled = true
                acb_start_all.textColorResource = R.color.color_text_black
                acb_start_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.add),
                    null,
                    null,
                    null
                )
                acb_stop_all.isEnabled = false
                acb_stop_all.textColorResource = R.color.color_text_hint
                acb_stop_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    resources.getDrawable(R.mipmap.stop_disable),
                    null,
                    null,
                    null
                )

            }

            3 -> {
                // In offline mode dataList holds only videos, so all is the number of videos and
                // downList is how many are not yet finished.
                val all = dataList.size
                val downLoading =
                    dataList.filter { it is VideoDbModel && it.status == DownloadType.Downloading.type }.size
                val downLoaded =
                    dataList.filter { it is VideoDbModel && it.status == DownloadType.Downloaded.type }.size
                val downList = all - downLoaded
                // The first matching case wins. An empty list matches the first case (0 == 0), so
                // both buttons are disabled. For example, with 5 videos and 2 finished: 3
                // downloading gives state 1, 0 downloading gives state 2, and 1 or 2 downloading
                // enables both buttons.
                when {
                    downLoaded == all -> {
                        acb_start_all.isEnabled = false
                        acb_start_all.textColorResource = R.color.color_text_hint
                        acb_start_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.add_gray), null, null,
                            null
                        )
                        acb_stop_all.isEnabled = false
                        acb_stop_all.textColorResource = R.color.color_text_hint
                        acb_stop_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.stop_disable), null, null,
                            null
                        )
                    }
                    downLoading == downList -> updateDownloadButtons(1)
                    downLoading == 0 && downList > 0 -> updateDownloadButtons(2)
                    downLoading > 0 && downList > 0 -> {
                        acb_start_all.isEnabled = true
                        acb_start_all.textColorResource = R.color.color_text_black
                        acb_start_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.add),
                            null,
                            null,
                            null
                        )
                        acb_stop_all.isEnabled = true
                        acb_stop_all.textColorResource = R.color.color_text_black
                        acb_stop_all.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            resources.getDrawable(R.mipmap.stop), null, null,
                            null
                        )

                    }
                }
            }
            else -> {}
        }
        // Runs for every index, including 1 and 2 called directly.
        if (dataList.isEmpty()) tv_empty.setVisible() else tv_empty.setGone()
    }

    /**
     * Flips edit mode, shows or hides the bottom bar, and refreshes so the bindings show or hide
     * ivCheck; while the bar is shown the list keeps 55dp of padding at the bottom.
     */
    private fun toggleEditModeState() {
        if (isEditMode) {
            stv_checkAll_delete.setVisibility(View.GONE)
            titlebar.rightTextView.text = "编辑"
            isEditMode = false
            adapter?.refresh()
            rlv_list.setPadding(0, 0, 0, 0)
        } else {
            stv_checkAll_delete.setVisibility(View.VISIBLE)
            titlebar.rightTextView.text = "取消"

            isEditMode = true
            adapter?.refresh()
            rlv_list.setPadding(0, 0, 0, dpToPx(55F))
        }
        // Forcing allChecked to true makes the next toggleCheckAll clear every selection, both
        // when entering and when leaving edit mode.
        allChecked = true
        toggleCheckAll()
    }

    private fun updateDeleteButtonText() {
        // The label is built from checkedItems.size, so it must be refreshed after each change to
        // checkedItems.
        stv_checkAll_delete.V("删除(${checkedItems.size})")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView, which uses the synthetic view properties,
        // and actType must be read before it too.
        setContentView(R.layout.activity_recycler_list)
        actType = intent.getIntExtra("ACT_TYPE", 0)
        this.rlv_list.setPadding(0,0,0,0)
        this.initView()
        if (actType != 2) {
            pager = RefreshPager(refreshLayout)
            // Each page number the pager emits triggers fetchList, and the subscription is kept in
            // mDisposables.
            mDisposables.add(pager!!.createPageStream().subscribe { page: Int -> fetchList(page) })
        }else{
            this.loadCacheVideos()
        }
    }

    override fun onDestroy() {
        if (actType == 2) {
            // Leaving offline mode pauses every FileDownloader task; onPause, which Android runs
            // before onDestroy, has already written the models to the box.
            FileDownloader.getImpl().pauseAll()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Puts every video model back into videosBox so the box holds them as this screen last
        // changed them. videosBox is set only by loadCacheVideos, and only offline mode puts
        // VideoDbModel items in dataList, so put runs only in that mode.
        this.dataList.forEach {
            if (it is VideoDbModel) {
                videosBox.put(it)
            }
        }
        super.onPause()
    }

}
