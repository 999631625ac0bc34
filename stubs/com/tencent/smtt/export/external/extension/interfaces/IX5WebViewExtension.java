// Stand-in for the X5 (TBS) web view extension interface; com.tencent.smtt.sdk.WebView has no X5
// core here, so it hands out none.
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle args);
}
