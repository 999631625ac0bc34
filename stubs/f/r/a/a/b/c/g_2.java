// Stand-in for SmartRefreshLayout's OnRefreshListener under its shrunk name; called by
// com.scwang.smart.refresh.layout.SmartRefreshLayout when a refresh starts.
package f.r.a.a.b.c;

import f.r.a.a.b.a.f_2;

public interface g_2 {
    /** onRefresh */
    void a(f_2 refreshLayout);
}
