// Stand-in for SmartRefreshLayout's RefreshLayout type as footers receive it
// (com.brivofen.ioc.weight.MaterialFooter); SmartRefreshLayout implements it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
