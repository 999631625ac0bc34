// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener; called by
// com.scwang.smart.refresh.layout.SmartRefreshLayout when a refresh (onRefresh) or a load-more
// (onLoadMore) starts.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
