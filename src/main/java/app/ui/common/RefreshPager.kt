/*
 * Drives paged loading from a SmartRefreshLayout as an Observable of page indices.
 * createPageStream emits the current page as soon as it is subscribed. It emits again on each
 * pull-to-refresh, after resetting to page 0, and on each load-more. The caller loads that page
 * and must then call onPageLoaded with the item count, which advances the page and ends the
 * refresh and load-more states.
 */
package app.ui.common

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Observable

class RefreshPager(private val refreshLayout: SmartRefreshLayout) {
    private var page = 0
    private val pageSize = 20

    fun reset() {
        refreshLayout.resetNoMoreData()
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
    }

    fun createPageStream(): Observable<Int> {
        page = 0
        refreshLayout.resetNoMoreData()
        return Observable.create<Int> { emitter ->
            emitter.onNext(page)
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 0
                    refreshLayout.resetNoMoreData()
                    emitter.onNext(page)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    emitter.onNext(page)
                }
            })
        }.repeat()
    }

    fun onPageLoaded(count: Int) {
        page++
        refreshLayout.finishRefresh()
        // A full page of 20 means more may exist. Any other count, such as 7 or 0, marks the list
        // as having no more data.
        if (count == pageSize) {
            refreshLayout.resetNoMoreData()
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
