// Stand-in for XUpdate's UpdateError (not served): a failed or empty update check with its code
// (2004 = no newer version), handed to the failure listener f.w.b.e.c.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    /** getCode */
    public int a() { return code; }

    @Override
    public String toString() { return "UpdateError{code=" + code + ", message=" + getMessage() + "}"; }
}
