// Stand-in for XUpdate (the app-update library, not served) under its shrunk name. b() is the global
// setup: a debug, g wifi-only, f check by GET, i a check parameter, k the failure listener, l silent
// install, j the app's http service (f.w.b.g.e_2), e init. h(context) starts a check: e the url,
// d the parser, c the checker, b to send it. A check posts (or gets) the url with the global
// parameters through the http service, parses the answer and, when the entity has an update, shows
// a plain prompt (version and notes); else, or on an error, it tells the failure listener (2004: no
// newer version). The prompt's 升级 hands the entity's download url to the http service's download
// (c) into the cache's xupdate/<version> folder, named after the url's last part, and shows its
// progress and end in the prompt (4000 to the failure listener on an error). Installing the new
// version is not part of this stand-in.
package f.w.b;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.widget.Button;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class b {
    private static final b INSTANCE = new b();
    private final Map<String, Object> params = new TreeMap<>();
    private boolean isGet;
    private f.w.b.e.c failureListener;
    private f.w.b.g.e_2 httpService;

    public static b b() { return INSTANCE; }
    public b a(boolean debug) { return this; }
    public b g(boolean wifiOnly) { return this; }
    public b f(boolean isGet) { this.isGet = isGet; return this; }
    public b i(String key, Object value) { params.put(key, value); return this; }
    public b k(f.w.b.e.c listener) { failureListener = listener; return this; }
    public b l(boolean silentInstall) { return this; }
    public b j(f.w.b.g.e_2 service) { httpService = service; return this; }
    public void e(Application application) { }

    public static Builder h(Context context) {
        return new Builder(context);
    }

    private static void fail(int code, String message) {
        if (INSTANCE.failureListener != null) INSTANCE.failureListener.a(new UpdateError(code, message));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private f.w.b.g.f_2 parser;
        private f.w.b.g.i.d_2 checker = new f.w.b.g.i.d_2();

        Builder(Context context) {
            this.context = context;
        }

        public Builder e(String url) { this.url = url; return this; }
        public Builder d(f.w.b.g.f_2 parser) { this.parser = parser; return this; }
        public Builder c(f.w.b.g.i.d_2 checker) { this.checker = checker; return this; }

        /** update() */
        public void b() {
            checker.i();
            f.w.b.g.e_2 http = INSTANCE.httpService;
            if (http == null) {
                checker.f();
                fail(2000, "no update http service set");
                return;
            }
            f.w.b.g.e_2.a callback = new f.w.b.g.e_2.a() {
                @Override
                public void a(String result) {
                    checker.f();
                    parse(result);
                }

                @Override
                public void onError(Throwable error) {
                    checker.f();
                    fail(2000, String.valueOf(error));
                }
            };
            Map<String, Object> query = new TreeMap<>(INSTANCE.params);
            if (INSTANCE.isGet) http.a(url, query, callback);
            else http.b(url, query, callback);
        }

        private void parse(String json) {
            try {
                if (parser.e()) parser.h(json, this::show);
                else show(parser.g(json));
            } catch (Exception e) {
                fail(2007, String.valueOf(e));
            }
        }

        private void show(UpdateEntity entity) {
            if (entity == null || !entity.hasUpdate()) {
                fail(2004, "no newer version");
                return;
            }
            AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.versionName() + "版本？")
                    .setMessage(entity.updateContent())
                    .setPositiveButton("升级", null)
                    .setCancelable(!entity.force());
            if (!entity.force()) prompt.setNegativeButton("忽略", null);
            AlertDialog dialog = prompt.show();
            Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            update.setOnClickListener(v -> { update.setEnabled(false); download(entity, dialog, update); });
        }

        private void download(UpdateEntity entity, AlertDialog dialog, Button update) {
            String url = entity.downloadUrl();
            File dir = new File(context.getCacheDir(), "xupdate/" + entity.versionName());
            INSTANCE.httpService.c(url, dir.getPath(), url.substring(url.lastIndexOf('/') + 1), new f.w.b.g.e_2.b() {
                @Override
                public void onStart() { dialog.setMessage("正在下载"); }

                @Override
                public void a(float progress, long total) { dialog.setMessage("正在下载：" + Math.round(progress * 100) + "%"); }

                @Override
                public void b(File file) { dialog.setMessage("下载完成"); }

                @Override
                public void onError(Throwable error) {
                    dialog.setMessage("下载失败");
                    update.setEnabled(true);
                    fail(4000, String.valueOf(error));
                }
            });
        }
    }
}
