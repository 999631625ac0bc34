/*
 * Shows a horizontal strip of months in a RecyclerView and keeps a year label in step with it. The
 * month list is either generated from a start and end year-month or supplied ready-made. The
 * adapter reads the shared monthYearModels list, which populateModels and setIndividualDate refill
 * in place. A click marks one month selected and reports it to the listener. Scrolling sets the
 * year label from the first visible cell. The adapter is attached on the first pre-draw, so cell
 * widths come from the measured RecyclerView width.
 */
package com.brivofen.ioc.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivofen.ioc.R

import app.util.LogUtil
import app.ui.common.DensityUtils
import com.xuexiang.xutil.data.DateUtils

import kotlinx.android.synthetic.main.view_month_year.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 选择年份的可滚动的月份view
 */
class MonthYearScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    val TAG = "MonthYearScrollView"
    /**
     * The default range runs from January 2018 to December 2050; setData replaces it but does not
     * rebuild the list.
     */
    private var startYear = 2018
    private var startMonth = 1
    private var endYear = 2050
    private var endMonth = 12
    /**
     * Marks the month to select when the list is generated; initView reads it from the clock and
     * setCurrentYearMonth overwrites it.
     */
    private var currentYear = 0
    private var currentMonth = 0
    /**
     * This list is mutated in place and never reassigned, so the adapter always reads the current
     * contents.
     */
    private val monthYearModels = mutableListOf<MonthYearModel>()
    /**
     * Makes loading one-shot: after the first setData or setIndividualDate call, later calls to
     * either do nothing.
     */
    private var dataLoaded = false
    private var monthClickListener: ((monthYearModel: MonthYearModel) -> Unit)? = null

    /**
     * Exposes the same field that setMonthClickListener writes.
     */
    var onMonthClickListener: ((monthYearModel: MonthYearModel) -> Unit)?
        get() = monthClickListener
        set(value) {
            monthClickListener = value
        }

    /**
     * Rebuilds the list for the stored range and returns the index of the item matching
     * currentYear and currentMonth, or 0 if none matches. For example, a range from 2023-11 to
     * 2024-02 yields 2023-11, 2023-12, 2024-01 and 2024-02, and every item is clickable.
     */
    fun populateModels(): Int {
        monthYearModels.clear()
        var selectIndex = 0
        // Within a single year only startMonth..endMonth is used; if startMonth is greater than
        // endMonth the range is empty and the list stays empty.
        if (startYear == endYear) {
            for (month in startMonth..endMonth) {
                monthYearModels.add(
                    MonthYearModel(
                        startYear,
                        month,
                        true
                    )
                )
            }
        } else {
            for (year in startYear..endYear) {
                if (year == startYear) {
                    for (month in startMonth..12) {
                        monthYearModels.add(
                            MonthYearModel(
                                year,
                                month,
                                true
                            )
                        )
                    }
                } else if (year == endYear) {
                    for (month in 1..endMonth) {
                        monthYearModels.add(
                            MonthYearModel(
                                year,
                                month,
                                true
                            )
                        )
                    }
                } else {
                    for (month in 1..12) {
                        monthYearModels.add(
                            MonthYearModel(
                                year,
                                month,
                                true
                            )
                        )
                    }
                }
            }
        }
        // If several items match, the last one sets the returned index.
        for (index in monthYearModels.indices) {
            if (monthYearModels[index].month == currentMonth
                && monthYearModels[index].year == currentYear
            ) {
                monthYearModels[index].selected = true
                selectIndex = index
            }
        }
        // The adapter is only set on the first pre-draw, so before that the safe call notifies
        // nothing.
        list?.adapter?.notifyDataSetChanged()
        return selectIndex
    }

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflating with attachToRoot true lets the synthetic tv_year and list resolve inside this
        // view.
        LayoutInflater.from(context).inflate(R.layout.view_month_year, this, true)
        val now = System.currentTimeMillis()
        val nowDate = DateUtils.toDate(now)
        currentYear = DateUtils.getYear(nowDate)
        currentMonth = DateUtils.getMonth(nowDate)
        val selectIndex = populateModels()
        tv_year.text = currentYear.toString()
        val linearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        // Clamps the first visible position into the list range before reading its year. For
        // example, -1 (nothing laid out) becomes 0, and getOrNull leaves the label unchanged when
        // the list is empty.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayout = list.layoutManager
                if (linearLayout is LinearLayoutManager) {
                    var firstVisibleItem = linearLayout.findFirstVisibleItemPosition()
                    LogUtil.debug(TAG, "onScrolled first VisibleItemPosition: $firstVisibleItem")
                    if (firstVisibleItem > monthYearModels.size - 1) {
                        firstVisibleItem = monthYearModels.size - 1
                    } else if (firstVisibleItem < 0) {
                        firstVisibleItem = 0
                    }
                    monthYearModels.getOrNull(firstVisibleItem)?.let { tv_year.text = it.year.toString() }
                }
            }
        })
        list.layoutManager = linearLayoutManager
        // The listener removes itself, so the adapter is set once, after layout has given the
        // RecyclerView a width. Returning false cancels this draw pass, so the next frame draws
        // with the adapter in place.
        list.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                list.viewTreeObserver.removeOnPreDrawListener(this)
                list.adapter = MonthYearAdapter()
                return false
            }
        })
        // The scroll target is handed to the layout manager here, before the adapter is attached.
        scrollToPositionInternal(selectIndex)
    }

    private fun scrollToPositionInternal(position: Int) {
        LogUtil.debug(TAG, "scrollToPositionInternal position:$position")
        list.scrollToPosition(position)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    /**
     * Regenerates the list from the stored range, so this is the call that applies a range passed
     * earlier to setData. It then selects the matching month and scrolls to it.
     */
    fun setCurrentYearMonth(currentYear: Int, currentMonth: Int) {
        this.currentYear = currentYear
        this.currentMonth = currentMonth
        val selectIndex = populateModels()
        scrollToPositionInternal(selectIndex)
    }

    fun setData(startYear: Int, startMonth: Int, endYear: Int, endMonth: Int) {
        if (!dataLoaded) {
            dataLoaded = true
            this.startYear = startYear
            this.startMonth = startMonth
            this.endYear = endYear
            this.endMonth = endMonth
        }
    }

    /**
     * Copies the supplied models as they are, with their clickable and selected flags, and scrolls
     * to the one matching time given as "yyyyMM". For example, "202403" targets year 2024, month
     * 3. A null time, a time of any other length, or one with no match scrolls to 0. Six
     * characters that are not digits throw NumberFormatException. This method does not change any
     * item's selected flag.
     */
    fun setIndividualDate(monthYearModels: MutableList<MonthYearModel>, time: String?) {
        if (!dataLoaded) {
            LogUtil.debug(TAG,
                "setIndividualDate ${monthYearModels.joinToString(",") { it.getYYYYmm() }}")
            dataLoaded = true
            this.monthYearModels.clear()
            this.monthYearModels.addAll(monthYearModels)

            var index = 0
            if (time != null && time.length == 6) {
                val currentYear = time.substring(0, 4).toInt()
                val currentMonth = time.substring(4, 6).toInt()
                // When duplicates match, the last one wins.
                for (i in this@MonthYearScrollView.monthYearModels.indices) {
                    if (this@MonthYearScrollView.monthYearModels[i].year == currentYear &&
                        this@MonthYearScrollView.monthYearModels[i].month == currentMonth
                    ) {
                        index = i
                    }
                }
            }

            list?.adapter?.notifyDataSetChanged()
            scrollToPositionInternal(index)
        }
    }

    fun setMonthClickListener(listener: (MonthYearModel) -> Unit) {
        this.monthClickListener = listener
    }

    inner class MonthYearAdapter : RecyclerView.Adapter<MonthYearAdapter.MonthYearViewHolder>() {
        /**
         * Each cell takes one sixth of the RecyclerView width.
         */
        val visibleCount = 6
        val normalTextColor = resources.getColor(R.color.color_font_normal)
        val selectedTextColor = resources.getColor(R.color.white)
        /**
         * Gives every cell's TextView the same id, which bind uses to find the view again.
         */
        val viewId = generateViewId()

        inner class MonthYearViewHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {

            fun bind(yearModel: MonthYearModel) {
                val tvMonth = containerView.findViewById<TextView>(viewId)
                tvMonth.text = "${yearModel.month}月"
                // Styles are applied in order of precedence: selected, then clickable, then
                // normal.
                when {
                    yearModel.selected -> {
                        setSelectedStyle(tvMonth)
                    }
                    yearModel.clickAble -> {
                        setClickableStyle(tvMonth)
                    }
                    else -> {
                        setNormalStyle(tvMonth)
                    }
                }

                // The handler is replaced on each bind, so it always refers to the model now
                // bound. Only clickable items react: all selections are cleared, this item is
                // marked, the year label is updated and every cell is redrawn before the listener
                // is called.
                containerView.onClick {
                    if (yearModel.clickAble) {
                        monthYearModels.forEach { it.selected = false }
                        yearModel.selected = true
                        tv_year.text = yearModel.year.toString()
                        this@MonthYearAdapter.notifyDataSetChanged()
                        monthClickListener?.invoke(yearModel)
                    }
                }
            }

            private fun setNormalStyle(tvMonth: TextView) {
                tvMonth.setTextColor(0xffd2d2d6.toInt())
                tvMonth.background = null
            }

            private fun setSelectedStyle(tvMonth: TextView) {
                tvMonth.setTextColor(selectedTextColor)
                tvMonth.background = this@MonthYearScrollView.resources.getDrawable(
                    R.drawable.bg_roundcorner_year_view_calendar_selected
                )
            }

            private fun setClickableStyle(tvMonth: TextView) {
                tvMonth.setTextColor(normalTextColor)
                tvMonth.background = null
            }
        }

        override fun onBindViewHolder(holder: MonthYearViewHolder, position: Int) {
            holder.bind(monthYearModels[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthYearViewHolder {
            val relativeLayout = RelativeLayout(parent.context)
            // Integer division: a 720px-wide parent gives 120px cells, and a zero width would give
            // zero-width cells, which is why the adapter waits for pre-draw.
            val containerWidth = parent.width / visibleCount
            LogUtil.debug(TAG, "onCreateViewHolder containerWidth:$containerWidth")
            ViewGroup.LayoutParams(containerWidth, ViewGroup.LayoutParams.MATCH_PARENT).run {
                relativeLayout.layoutParams = this
            }

            val tvMonth = TextView(parent.context).apply {
                id = viewId
                // The TextView wraps its content and is centred in its cell container.
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutParams = this
                }
                gravity = Gravity.CENTER
                setTextSize(14f)
                DensityUtils.dpToPx(2f).let { setPadding(it, it, it, it) }
                setTextColor(normalTextColor)
                setBackground(null)
            }
            relativeLayout.addView(tvMonth)
            return MonthYearViewHolder(relativeLayout)
        }

        override fun getItemCount(): Int {
            return monthYearModels.size.let {
                LogUtil.debug(TAG, "getItemCount:$it")
                return@let it
            }
        }
    }
}
