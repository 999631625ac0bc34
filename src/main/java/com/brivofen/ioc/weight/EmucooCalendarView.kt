/*
 * Shows a month as a seven-column grid of DiaryListItem cells and fills it in two passes: date
 * placeholders first, then the items returned by getDiaryList. The host sets mYearMonth and the
 * header through setData, then calls bindActivity, which builds the popup, lays out the month and
 * sends the first request. After that, loadMonth and refreshData switch or reload months. items is
 * the one list behind the grid adapter, so every pass edits it in place and then notifies. Tapping
 * a cell header copies that day's content into contentList for the popup, whose title taps open
 * WebDetailActivity.
 */
package com.brivofen.ioc.weight

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivofen.ioc.App
import com.brivofen.ioc.R
import com.brivofen.ioc.adapter.LastAdapterManager
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.ui.fairyland.ContentOutListItem
import com.brivofen.ioc.ui.fairyland.DiaryListItem
import com.brivofen.ioc.ui.fairyland.WebDetailActivity

import app.databinding.ContentOutSummaryBinding
import app.databinding.ContentOutItemBinding as ContentOutSummaryFullLayoutBinding
import app.databinding.DiaryListBinding
import app.common.core.decoration.ItemSpaceDecoration
import app.net.envelope.ApiClient
import app.net.envelope.LoadingObserver
import app.net.envelope.RxSchedulers
import app.util.LogUtil
import app.util.TimeFormatUtil
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.xuexiang.xutil.data.DateUtils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.jetbrains.anko.startActivity

import q.a.j_2
import q.c.d.d_2

import razerdp.basepopup.QuickPopupBuilder
import razerdp.widget.QuickPopup

class EmucooCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    val TAG: String = "EmucooEventCalendarView"
    /**
     * Backing list for the grid adapter, holding DiaryListItem objects with a blank dayTime for
     * padding cells; it is edited in place, so the adapter keeps seeing the same list.
     */
    private var items = arrayListOf<Any>()

    private var adapter: LastAdapter? = null

    private var activity: BaseActivity? = null

    /**
     * Holds the month as a yyyy-MM string; buildMonthDates and the request timestamp both parse
     * it, so it must hold such a month before bindActivity runs.
     */
    var mYearMonth: String = ""

    /**
     * Created in bindActivity, so any loadMonth call before that fails on the uninitialized
     * lateinit property.
     */
    private lateinit var requestMap: HashMap<String, String>

    /**
     * Looks each view up once and caches it; a null result is stored too but, being null, is
     * looked up again on the next call.
     */
    private fun findChildView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }

    /**
     * Returns every day of the parsed month as yyyy-MM-dd strings, starting at the parsed date;
     * with "yyyy-MM" that date is day 1, so a 30-day month yields 30 strings, day 01 through day
     * 30.
     */
    fun buildMonthDates(monthYear: String, formatStr: String): List<String> {
        val sdf = SimpleDateFormat(formatStr)
        val date = sdf.parse(monthYear, ParsePosition(0))
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // 本月有多少天
        val days = calendar.getActualMaximum(Calendar.DATE)
        val dateList: MutableList<String> = ArrayList()
        // Steps back one day so that the loop's first +1 lands on the parsed date itself.
        calendar.add(Calendar.DATE, -1)
        for (i in 1..days) {
            calendar.add(Calendar.DATE, +1)
            dateList.add(SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()))
        }

        return dateList
    }


    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this, true)
        // The styled attributes are obtained and recycled at once; no attribute value is read.
        context.obtainStyledAttributes(attrs, R.styleable.EmucooCalendarView, defStyleAttr, 0).recycle()
        // Assigned before LastAdapter is built below, so the adapter and all later edits share
        // this list.
        items = arrayListOf()
        LogUtil.debug("EmucooCalendarView", "onAttachedToWindow")
        (findChildView(R.id.list) as RecyclerView).apply {
            // Seven columns, one per weekday, so a slot's index modulo 7 is its column.
            layoutManager = GridLayoutManager(context, 7)
            (findChildView(R.id.list) as RecyclerView).addItemDecoration(ItemSpaceDecoration(context))
            (findChildView(R.id.list) as RecyclerView).isNestedScrollingEnabled = true
        }

        val listAdapter = LastAdapter(items, 1)

        val baseBind: Type<DiaryListBinding> =
            Type<DiaryListBinding>(R.layout.emucoo_calcendar_cell).apply {
                // Each cell gets an inner list of ContentOutListItem rows, through a manager found
                // in the diaryList tag or else a newly created one.
                onBind { holder ->
                    val manage = (holder.binding.diaryList.tag as? LastAdapterManager)
                        ?: LastAdapterManager(holder.binding.diaryList).apply {
                            bindType(ContentOutListItem::class.java, Type<ContentOutSummaryBinding>(R.layout.observation_item))
                        }
                    holder.binding.getDiaryItem()!!.contentOutList?.apply {
                        // A cell shows at most four entries: with six entries only the first four
                        // are submitted, while the header tap passes all six to the popup.
                        if (this.size > 4) {
                            manage.submitItems(subList(0, 4))
                        } else {
                            manage.submitItems(this)
                        }


                    }
                    holder.binding.headerView.setOnClickListener {
                        holder.binding.getDiaryItem()!!.contentOutList?.apply {
                            if (isNotEmpty()) {
                                // contentList is cleared and refilled rather than replaced,
                                // because contentAdapter was built over this same list object in
                                // initPopup.
                                contentList.clear()
                                contentList.addAll(this)
                                // popup and contentAdapter exist only after bindActivity has run
                                // initPopup; a tap before then throws on these !! calls.
                                popup!!.y0()
                                popup!!.l().apply {
                                    findViewById<RecyclerView>(R.id.rlc_popup).let {
                                        it.layoutManager = LinearLayoutManager(activity!!)
                                        // The popup row type is mapped and the adapter attached to
                                        // rlc_popup again on every header tap.
                                        Type<ContentOutSummaryFullLayoutBinding>(R.layout.emucoo_calcendar_cell_item).apply {
                                            onBind { summaryHolder ->
                                                summaryHolder.binding.titleText.typeface = mClassicFanMaoKai
                                                // Calls h() on the popup, then opens
                                                // WebDetailActivity with the tapped item under the
                                                // ACT_OBSERVATION extra.
                                                summaryHolder.binding.titleText.setOnClickListener {
                                                    popup!!.h()
                                                    activity?.startActivity<WebDetailActivity>(
                                                        "ACT_OBSERVATION" to summaryHolder.binding.mItem
                                                    )
                                                }
                                            }
                                        }.also {
                                            contentAdapter!!.map(ContentOutListItem::class.java, it)
                                        }
                                        contentAdapter!!.into(findViewById(R.id.rlc_popup))

                                    }
                                }
                                contentAdapter!!.notifyDataSetChanged()
                            }
                        }

                    }

                }
            }


        listAdapter.map(DiaryListItem::class.java, baseBind)
        listAdapter.into(findChildView(R.id.list) as RecyclerView)
        adapter = listAdapter

    }

    /**
     * Given a month, it rebuilds the request timestamp and a fresh 35-slot grid of date
     * placeholders before requesting. Given null, it reuses the current requestMap and leaves
     * items untouched, which is how bindActivity calls it.
     */
    fun loadMonth(month: String? = null) {
        if (month != null) {
            mYearMonth = month;
            requestMap["diaryTimeStamp"] = DateUtils.string2Millis(month, TimeFormatUtil.getYearMonthFormat().get()).toString()
            items.clear()
            // 35 slots make five weeks; setDayListDept adds whole rows when a month needs more.
            for (i in 0 until 35) {
                items.add(DiaryListItem(dayTime = ""))
            }
            setDayListDept(buildMonthDates(mYearMonth, "yyyy-MM"))

        }

        ApiClient.getApiService().getDiaryList(requestMap).c(RxSchedulers.applySchedulers())
            .a(object : LoadingObserver<List<DiaryListItem>>(activity!!) {

                override fun onNext(t: List<DiaryListItem>) {
                    super.onNext(t)
                    // An empty response leaves the date placeholders as they are.
                    if (t.isEmpty()) {
                        return;
                    }
                    // The value from DateUtils.getWeekIndex is treated as one-based, hence the minus one. Later
                    // entries take consecutive slots, so the response must be in day order.
                    val total = DateUtils.getWeekIndex(t[0].dayTime, DateUtils.yyyyMMdd.get()) - 1
                    var index = total
                    t.forEach {
                        // Response items overwrite the date placeholders in the same slots that
                        // setDayListDept filled.
                        items[index++] = it
                    }
                    adapter?.notifyDataSetChanged()
                }
            })

    }

    /** Reloads the month shown (after a diary was saved or deleted). */
    fun refreshData() = loadMonth(mYearMonth)

    /**
     * Builds the popup first, because header taps need it. It then adds 35 slots to the list
     * initView left empty, lays out the dates of mYearMonth and creates requestMap. Last, it loads
     * without a month argument so the grid just built is kept.
     */
    fun bindActivity(activity: BaseActivity) {
        this.activity = activity;
        initPopup();
        // 添加35个空view
        for (i in 0 until 35) {
            items.add(DiaryListItem(dayTime = ""))
        }
        setDayListDept(buildMonthDates(mYearMonth, "yyyy-MM"))
        requestMap = hashMapOf("diaryTimeStamp" to DateUtils.string2Millis(mYearMonth, TimeFormatUtil.getYearMonthFormat().get()).toString())
        loadMonth();

    }

    /**
     * Grows items to whole weeks and writes one placeholder per date. Example: 31 days with week
     * index 6 gives cellCount 37; 37 - 35 = 2 and ceil(2 / 7.0) = 1, so the list grows to 42 and
     * the dates fill items[5] through items[35]. With cellCount exactly 35 nothing is added. It
     * expects 35 slots on entry, as loadMonth and a first bindActivity leave it.
     */
    private fun setDayListDept(strings: List<String>) {
        val total = DateUtils.getWeekIndex(strings[0], DateUtils.yyyyMMdd.get())
        val cellCount = strings.size + total
        ///如果超过35 再加7
        var childViewCount = (cellCount - 35)
        if (childViewCount >= 0) {
            childViewCount = Math.ceil((cellCount - 35) / 7.0).toInt() * 7 + 35
            for (i in 35 until childViewCount) {
                items.add(DiaryListItem(dayTime = ""))
            }
        }
        // The value from DateUtils.getWeekIndex is used as a one-based slot, so the first date lands in items[total -
        // 1].
        var index = total
        strings.forEach {
            items[index - 1] = DiaryListItem(dayTime = it)
            index++
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Takes the first four characters as the year, padded to width 4, and parses characters 4–5 as
     * the month, printed back with two digits (so "07" becomes 7 and then "07"). The input needs
     * at least six characters.
     */
    private fun formatYearMonth(yearMonth: String): String {
        return String.format("%4s%02d", yearMonth.substring(0, 4), Integer.parseInt(yearMonth.substring(4, 6)))
    }

    /**
     * Builds the header popup from popup_observation with a configuration object, then creates
     * contentAdapter over contentList; both stay null until bindActivity calls this.
     */
    private fun initPopup() {
        val basePopup = QuickPopupBuilder.h(activity)
        basePopup.g(R.layout.popup_observation)

        val config = j_2()
        val translation = d_2.t
        config.J(q.c.d.b.a().b(translation).e())
        config.I(q.c.d.b.a().b(translation).c())
        config.H(2131362959, EmptyClickListener, true)
        config.a(false)
        config.F(false)
        basePopup.f(config)

        popup = basePopup.c()

        // 设置数据
        contentAdapter = LastAdapter(contentList, 1)


    }

    /**
     * This only sets the header (yyyyMM, from a yyyy-MM-dd date) and mYearMonth. It does not
     * reload; loadMonth does that.
     */
    fun setData(yearMonth: String, count: Int, contentCount: Long? = null, reportCount: Long? = null, timeCount: Long? = null) {
        val tvDate = findChildView(R.id.tv_date) as TextView
        // Dashes are removed so that formatYearMonth can read the year and month at fixed offsets.
        tvDate.text = formatYearMonth(yearMonth.replace("-", ""))
        this.mYearMonth = yearMonth
    }

    private val viewCache = HashMap<Int, View?>()
    /**
     * Shared listener whose onClick does nothing, handed to the popup configuration.
     */
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // ignore
        }
    }

    /**
     * Loaded from assets once per view at construction and applied to popup titles;
     * App.getAppInstance() must be non-null at that point.
     */
    val mClassicFanMaoKai: Typeface = Typeface.createFromAsset(App.getAppInstance()!!.assets, "ClassicFanMaoKai.TTF")

    private var popup: QuickPopup? = null
    /**
     * Stays the same list object for the view's lifetime, because header taps refill it in place.
     */
    private var contentList = arrayListOf<Any>()
    private var contentAdapter: LastAdapter? = null

    /**
     * Kotlin runs initializers in declaration order, so this block sits after viewCache, the
     * typeface and the popup fields, all of which initView and its callbacks rely on.
     */
    init {
        initView(context, attrs, defStyleAttr)
    }
}
