/*
 * Shows a month calendar of daily observation entries, with title-bar buttons to close the screen
 * or open ObservationNewEditActivity. onCreate sets the layout, registers with EventBus and only
 * then runs initView, because initView looks up views from that layout. A month scroller reloads
 * the calendar, and a VideoSupport event refreshes it.
 */
package com.brivofen.ioc.ui.fairyland

import android.os.Bundle
import app.ui.video.VideoSupport
import com.xuexiang.xutil.data.DateUtils
import com.brivofen.ioc.R
import com.brivofen.ioc.base.BaseActivity
import com.brivofen.ioc.weight.EmucooCalendarView
import com.brivofen.ioc.weight.MonthYearScrollView
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class ObservationEveryDayActivity:BaseActivity() {
    fun initView() {
        findViewById<CommonTitleBar>(R.id.titlebar).leftImageButton.setOnClickListener { finish() }
        findViewById<CommonTitleBar>(R.id.titlebar).rightImageButton.setOnClickListener {
            startActivity<ObservationNewEditActivity>()
        }
        // Picking a month passes its getYYYY_mm value to the calendar twice: first to setData with
        // 0, then to loadMonth.
        findViewById<MonthYearScrollView>(R.id.month).setMonthClickListener {
            findViewById<EmucooCalendarView>(R.id.emu_clalendar).setData(it.getYYYY_mm(), 0)
            findViewById<EmucooCalendarView>(R.id.emu_clalendar).loadMonth(it.getYYYY_mm())
        }
        // The calendar opens on today's date in DateUtils.yyyyMMdd's form (yyyy-MM-dd); the !! throws if getNowString
        // returns null.
        findViewById<EmucooCalendarView>(R.id.emu_clalendar).setData(DateUtils.getNowString(
            DateUtils.yyyyMMdd.get())!!,0)
        findViewById<EmucooCalendarView>(R.id.emu_clalendar).bindActivity(this@ObservationEveryDayActivity)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_observation_every_day)
        // refresh receives events only between this registration and the matching unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
        initView()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Every posted VideoSupport event reloads the calendar's data on the main thread; the event's
     * fields are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(refresh: VideoSupport) {
        findViewById<EmucooCalendarView>(R.id.emu_clalendar).refreshData()

    }
}
