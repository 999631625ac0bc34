// Stand-in for XUpdate's IUpdateHttpService under its shrunk name: the HTTP engine the app gives
// XUpdate (app.network.NetworkEngine) for the version check and the download.
package f.w.b.g;

import java.io.File;
import java.util.Map;

public interface e_2 {
    /** asyncGet */
    void a(String url, Map<String, Object> params, a callback);

    /** asyncPost */
    void b(String url, Map<String, Object> params, a callback);

    /** download */
    void c(String url, String path, String fileName, b callback);

    /** cancelDownload */
    void d(String url);

    /** Callback: the answer's text, or the failure. */
    interface a {
        void a(String result);

        void onError(Throwable error);
    }

    /** DownloadCallback */
    interface b {
        void onStart();

        /** onProgress */
        void a(float progress, long total);

        /** onSuccess */
        void b(File file);

        void onError(Throwable error);
    }
}
