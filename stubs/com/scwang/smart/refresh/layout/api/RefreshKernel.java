// Stand-in for SmartRefreshLayout's RefreshKernel, a type footers receive in onInitialized.
package com.scwang.smart.refresh.layout.api;

public interface RefreshKernel {
}
