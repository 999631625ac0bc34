/*
 * Drives a RefreshPager attached to a SmartRefreshLayout and records each page number its stream
 * emits.
 */
package app.ui.common

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RefreshPagerTest {
    @Test
    fun emitsFirstPageOnRefreshNextOnLoadMoreAndStopsAfterShortPage() {
        val layout = SmartRefreshLayout(RuntimeEnvironment.getApplication(), null)
        val pager = RefreshPager(layout)
        val pages = ArrayList<Int>()
        pager.createPageStream().subscribe { pages.add(it) }

        // The recorded pages must be 0, 1, 0: the first 0 comes before any load more, 1 comes from
        // the load more after a full page of 20, and the last 0 comes from the refresh. Once a
        // page of 5 comes back, autoLoadMore must return false.
        pager.onPageLoaded(20)
        layout.autoLoadMore()
        pager.onPageLoaded(5)
        assertFalse(layout.autoLoadMore())
        layout.autoRefresh()

        assertEquals(listOf(0, 1, 0), pages)
    }
}
