// Stand-in for SmartRefreshLayout's RefreshLayout interface under its shrunk name, as the refresh
// listeners receive it; com.scwang.smart.refresh.layout.SmartRefreshLayout implements it.
package f.r.a.a.b.a;

public interface f_2 {
    /** resetNoMoreData: more pages may be loaded again. */
    void a();
}
