// Stands in for AndroidVideoCache's HttpProxyCacheServer under its shrunk name. No served package
// does proxy caching, so j(url) hands back the original URL (the player streams it directly) and
// nothing is written to the cache folder the builder is given.
package f.i.a;

import android.content.Context;

import java.io.File;

public class g_2 {
    /** getProxyUrl(url) */
    public String j(String url) {
        return url;
    }

    /** shutdown() */
    public void r() {
    }

    /** Builder */
    public static class b {
        public b(Context context) {
        }

        /** cacheDirectory(dir) */
        public b c(File dir) {
            return this;
        }

        /** build() */
        public g_2 a() {
            return new g_2();
        }
    }
}
