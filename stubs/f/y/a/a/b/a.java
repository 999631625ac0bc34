// Stand-in for OkHttpUtils' PostFormBuilder under its shrunk name: a form post whose call runs on
// OkHttp and hands its result to the callback on the main thread.
package f.y.a.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class a extends b {
    private final Map<String, String> params = new LinkedHashMap<>();

    /** params */
    public a e(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    /** build */
    public Send d() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        return new Send(new Request.Builder().url(url).tag(tag).post(form.build()).build());
    }

    /** RequestCall */
    public static class Send {
        private final Request request;
        private final Handler main = new Handler(Looper.getMainLooper());

        Send(Request request) {
            this.request = request;
        }

        /** execute */
        public <T> void b(f.y.a.a.c.a<T> callback) {
            callback.c(request, 0);
            f.y.a.a.a.client().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> callback.d(call, e, 0));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (Response r = response) {
                        if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                        T result = callback.f(r, 0);
                        main.post(() -> callback.e(result, 0));
                    } catch (Exception e) {
                        main.post(() -> callback.d(call, e, 0));
                    }
                }
            });
        }
    }
}
