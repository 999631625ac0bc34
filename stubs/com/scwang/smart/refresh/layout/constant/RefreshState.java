// Stand-in for SmartRefreshLayout's RefreshState, the states
// com.scwang.smart.refresh.layout.SmartRefreshLayout reports to its footer.
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
