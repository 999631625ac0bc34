// Stand-in for XUpdate's UpdateError (the app-update library, not served): why a check ended without
// a prompt; 2004 means there is no newer version.
package com.xuexiang.xupdate.entity;

public class UpdateError extends RuntimeException {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", message=" + getMessage() + "}";
    }
}
