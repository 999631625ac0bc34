// Stand-in for XUpdate's DefaultUpdateChecker (the app-update library, not served): onBeforeCheck
// runs before a check is sent and onAfterCheck after its answer came; neither does anything here.
package com.xuexiang.xupdate.proxy.impl;

public class DefaultUpdateChecker {
    public void onBeforeCheck() {
    }

    public void onAfterCheck() {
    }
}
