// Stand-in for XUpdate (the app-update library, not served). get() is the global setup: debug,
// isWifiOnly, isGet (check by GET), param (a check parameter), setOnUpdateFailureListener,
// supportSilentInstall, setIUpdateHttpService (the app's http service, IUpdateHttpService), init.
// newBuild(context) starts a check: updateUrl, updateParser, updateChecker, update to send it. A check
// posts (or gets) the url with the global parameters through the http service, parses the answer and,
// when the entity has an update, shows a plain prompt (version and notes); else, or on an error, it
// tells the failure listener (2004: no newer version). The prompt's 升级 hands the entity's download url
// to the http service's download into the cache's xupdate/<version> folder, named after the url's last
// part, and shows its progress and end in the prompt (4000 to the failure listener on an error).
// Installing the new version is not part of this stand-in.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.widget.Button;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private final Map<String, Object> params = new TreeMap<>();
    private boolean isGet;
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;

    public static XUpdate get() { return INSTANCE; }
    public XUpdate debug(boolean debug) { return this; }
    public XUpdate isWifiOnly(boolean wifiOnly) { return this; }
    public XUpdate isGet(boolean isGet) { this.isGet = isGet; return this; }
    public XUpdate param(String key, Object value) { params.put(key, value); return this; }
    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) { failureListener = listener; return this; }
    public XUpdate supportSilentInstall(boolean silentInstall) { return this; }
    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { httpService = service; return this; }
    public void init(Application application) { }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    private static void fail(int code, String message) {
        if (INSTANCE.failureListener != null) INSTANCE.failureListener.onFailure(new UpdateError(code, message));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private IUpdateParser parser;
        private DefaultUpdateChecker checker = new DefaultUpdateChecker();

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) { this.url = url; return this; }
        public Builder updateParser(IUpdateParser parser) { this.parser = parser; return this; }
        public Builder updateChecker(DefaultUpdateChecker checker) { this.checker = checker; return this; }

        public void update() {
            checker.onBeforeCheck();
            IUpdateHttpService http = INSTANCE.httpService;
            if (http == null) {
                checker.onAfterCheck();
                fail(2000, "no update http service set");
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    checker.onAfterCheck();
                    parse(result);
                }

                @Override
                public void onError(Throwable error) {
                    checker.onAfterCheck();
                    fail(2000, String.valueOf(error));
                }
            };
            Map<String, Object> query = new TreeMap<>(INSTANCE.params);
            if (INSTANCE.isGet) http.asyncGet(url, query, callback);
            else http.asyncPost(url, query, callback);
        }

        private void parse(String json) {
            try {
                if (parser.isAsyncParser()) parser.parseJson(json, this::show);
                else show(parser.parseJson(json));
            } catch (Exception e) {
                fail(2007, String.valueOf(e));
            }
        }

        private void show(UpdateEntity entity) {
            if (entity == null || !entity.isHasUpdate()) {
                fail(2004, "no newer version");
                return;
            }
            AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                    .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                    .setMessage(entity.getUpdateContent())
                    .setPositiveButton("升级", null)
                    .setCancelable(!entity.isForce());
            if (!entity.isForce()) prompt.setNegativeButton("忽略", null);
            AlertDialog dialog = prompt.show();
            Button update = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            update.setOnClickListener(v -> { update.setEnabled(false); download(entity, dialog, update); });
        }

        private void download(UpdateEntity entity, AlertDialog dialog, Button update) {
            String url = entity.getDownloadUrl();
            File dir = new File(context.getCacheDir(), "xupdate/" + entity.getVersionName());
            INSTANCE.httpService.download(url, dir.getPath(), url.substring(url.lastIndexOf('/') + 1), new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() { dialog.setMessage("正在下载"); }

                @Override
                public void onProgress(float progress, long total) { dialog.setMessage("正在下载：" + Math.round(progress * 100) + "%"); }

                @Override
                public void onSuccess(File file) { dialog.setMessage("下载完成"); }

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
