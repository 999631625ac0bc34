// Stands in for Glide's RequestOptions under its shrunk name; hands on to
// com.bumptech.glide.request.RequestOptions.
package f.e.a.n;

import com.bumptech.glide.request.RequestOptions;

public class g_2 {
    public RequestOptions options = new RequestOptions();

    /** placeholder(resourceId) */
    public g_2 c0(int resourceId) {
        options = options.placeholder(resourceId);
        return this;
    }
}
