// Stand-in for SmartRefreshLayout's SpinnerStyle: how a header or footer moves with the content;
// `d` is the one style com.brivofen.ioc.weight.MaterialFooter names (a footer that stays in place).
package com.scwang.smart.refresh.layout.constant;

public class SpinnerStyle {
    public static final SpinnerStyle d = new SpinnerStyle();
}
