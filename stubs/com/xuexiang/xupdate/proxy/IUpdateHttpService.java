// Stand-in for XUpdate's IUpdateHttpService (the app-update library, not served): the app's network
// for the check (asyncGet, asyncPost), the download and its cancel.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {
    void asyncGet(String url, Map<String, Object> params, Callback callback);

    void asyncPost(String url, Map<String, Object> params, Callback callback);

    void download(String url, String destFileDir, String destFileName, DownloadCallback callback);

    void cancelDownload(String tag);

    /** The check's answer. */
    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    /** A download's progress. */
    interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable error);
    }
}
