// Stand-in for XUpdate's OnUpdateFailureListener (the app-update library, not served): told when a
// check ends without a prompt.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
