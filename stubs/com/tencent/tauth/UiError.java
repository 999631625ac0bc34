// Stands in for the QQ open SDK's UiError: errorMessage is the error message.
package com.tencent.tauth;

public class UiError {
    public String errorMessage;
}
