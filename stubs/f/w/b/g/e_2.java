// Stand-in for XUpdate's IUpdateHttpService under its shrunk name (the app-update library, not
// served): the app's network for the check (a get, b post), the download (c) and its cancel (d).
package f.w.b.g;

import java.io.File;
import java.util.Map;

public interface e_2 {
    void a(String url, Map<String, Object> params, a callback);

    void b(String url, Map<String, Object> params, a callback);

    void c(String url, String destFileDir, String destFileName, b callback);

    void d(String tag);

    /** The check's answer. */
    interface a {
        void a(String result);

        void onError(Throwable error);
    }

    /** A download's progress. */
    interface b {
        void onStart();

        void a(float progress, long total);

        void b(File file);

        void onError(Throwable error);
    }
}
