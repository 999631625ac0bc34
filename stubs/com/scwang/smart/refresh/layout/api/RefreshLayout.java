// Stand-in for SmartRefreshLayout's RefreshLayout type as footers
// (com.brivofen.ioc.weight.MaterialFooter) and the refresh listeners receive it;
// SmartRefreshLayout implements it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    /** More pages may be loaded again. */
    void resetNoMoreData();
}
