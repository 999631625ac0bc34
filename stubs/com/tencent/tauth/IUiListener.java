// Stands in for the QQ open SDK's IUiListener: how the Tencent stand-in answers.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
