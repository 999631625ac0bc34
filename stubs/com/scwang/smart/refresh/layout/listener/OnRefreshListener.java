// Stand-in for SmartRefreshLayout's OnRefreshListener; called by
// com.scwang.smart.refresh.layout.SmartRefreshLayout when a refresh starts.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
