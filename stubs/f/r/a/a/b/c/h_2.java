// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under its shrunk name; called by
// com.scwang.smart.refresh.layout.SmartRefreshLayout when a refresh (a) or a load-more (c) starts.
package f.r.a.a.b.c;

import f.r.a.a.b.a.f_2;

public interface h_2 extends g_2 {
    /** onLoadMore */
    void c(f_2 refreshLayout);
}
