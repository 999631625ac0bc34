// Stand-in for XUpdate's IUpdateParseCallback (the app-update library, not served): an asynchronous
// parser hands its result to it.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity entity);
}
