// Stand-in for XUpdate's XUpdate (com.xuexiang.xupdate, not served) under its shrunk name: the global
// settings (request params, GET or POST, failure listener, HTTP engine) and newBuild's update request.
// The request sends the params through the app's engine, parses the answer with the given parser and
// shows the update prompt when it finds a newer version; otherwise the failure listener hears 2004 (no
// newer version), 2000 (request failed) or 2006 (answer not understood). Download and install are plain.
package f.w.b;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.util.Map;
import java.util.TreeMap;

import f.w.b.g.e_2;
import f.w.b.g.f_2;

public class b {
    private static final b INSTANCE = new b();

    private final Map<String, Object> params = new TreeMap<>();
    private boolean isGet;
    private f.w.b.e.c failureListener;
    private e_2 httpService;

    /** get */
    public static b b() { return INSTANCE; }

    /** debug */
    public b a(boolean debug) { return this; }

    /** isWifiOnly */
    public b g(boolean wifiOnly) { return this; }

    /** isGet */
    public b f(boolean isGet) { this.isGet = isGet; return this; }

    /** param */
    public b i(String key, Object value) { params.put(key, value); return this; }

    /** setOnUpdateFailureListener */
    public b k(f.w.b.e.c listener) { failureListener = listener; return this; }

    /** supportSilentInstall */
    public b l(boolean silentInstall) { return this; }

    /** setIUpdateHttpService */
    public b j(e_2 service) { httpService = service; return this; }

    /** init */
    public void e(Application application) { }

    /** newBuild: an update request shown in this context */
    public static a h(Context context) { return new a(context); }

    private void fail(int code, String message) {
        if (failureListener != null) failureListener.a(new UpdateError(code, message));
    }

    /** UpdateManager.Builder */
    public static class a {
        private final Context context;
        private String url;
        private f_2 parser;

        a(Context context) { this.context = context; }

        /** updateUrl */
        public a e(String url) { this.url = url; return this; }

        /** updateParser */
        public a d(f_2 parser) { this.parser = parser; return this; }

        /** update: checks now */
        public void b() {
            e_2.a callback = new e_2.a() {
                @Override
                public void a(String result) {
                    try {
                        if (parser.e()) parser.h(result, entity -> found(entity));
                        else found(parser.g(result));
                    } catch (Exception e) {
                        INSTANCE.fail(2006, e.getMessage());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    INSTANCE.fail(2000, error.getMessage());
                }
            };
            if (INSTANCE.isGet) INSTANCE.httpService.a(url, INSTANCE.params, callback);
            else INSTANCE.httpService.b(url, INSTANCE.params, callback);
        }

        private void found(UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) {
                INSTANCE.fail(2004, "no newer version");
                return;
            }
            AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", null);
            if (!entity.isForce()) prompt.setNegativeButton("取消", null);
            prompt.show();
        }
    }
}
