/*
 * Adapts the update library's IUpdateHttpService to the app's HTTP code. asyncGet and download go
 * through OkHttpUtils callbacks, while asyncPost goes through ApiClient's checkVersion and turns
 * the result back into JSON. Each method reports only through the callback it was given, on
 * success or on error, and none returns a value. download tags each request with its own URL, so
 * cancelDownload must be handed that same URL string to stop it.
 */
package app.network;

import com.brivofen.ioc.update.VersionModel;
import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import app.net.envelope.ApiClient;
import app.net.envelope.LoadingObserver;
import app.net.envelope.RxSchedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Request;

public class NetworkEngine implements IUpdateHttpService {
    public NetworkEngine(boolean saveCookie) {

    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, IUpdateHttpService.Callback callback) {
        // Params go out as a form body on the post builder, with keys sorted by sortParams. The
        // casts to PostFormBuilder hold because OkHttpUtils.post() returns that builder. The raw
        // response string goes to onSuccess, and any exception is passed on unchanged.
        OkHttpRequestBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(url);
        ((PostFormBuilder) postFormBuilder).params(sortParams(params));
        ((PostFormBuilder) postFormBuilder).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void asyncPost(String url, Map<String, Object> paramsMap, final IUpdateHttpService.Callback callback) {
        // Each value is turned into a string with toString, so a null value throws
        // NullPointerException here, before any request is made. Unlike asyncGet, the keys are not
        // sorted.
        HashMap<String, String> params = new HashMap<>();
        for (String key : paramsMap.keySet()) {
            params.put(key, paramsMap.get(key).toString());
        }
        ApiClient.getInstance().checkVersion(params)
                .c(RxSchedulers.applySchedulers())
                .a(new LoadingObserver<VersionModel>() {
                    // The LoadingObserver's own success handling runs first. The typed
                    // VersionModel is then turned back into a JSON string with Gson, because the
                    // update callback takes a string.
                    @Override
                    public void onSuccess(VersionModel versionModel) {
                        super.onSuccess(versionModel);
                        callback.onSuccess(new Gson().toJson(versionModel));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void download(String url, String destFileDir, String destFileName, IUpdateHttpService.DownloadCallback callback) {
        OkHttpRequestBuilder downloadBuilder = OkHttpUtils.post();
        downloadBuilder.url(url);
        // Tagging with the URL is what lets cancelDownload(url) find and cancel this request
        // through cancelTag.
        downloadBuilder.tag(url);
        ((PostFormBuilder) downloadBuilder).build().execute(new FileCallBack(destFileDir, destFileName) {
            @Override
            public void onBefore(Request request, int id) {
                // The super call runs before the caller's onStart, keeping the base handling of
                // the request first.
                super.onBefore(request, id);
                callback.onStart();
            }

            // The file reaches onSuccess once FileCallBack has written it under destFileDir as
            // destFileName. Progress and total are passed to the callback unchanged.
            @Override
            public void onResponse(File file, int id) {
                callback.onSuccess(file);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }
        });
    }

    @Override
    public void cancelDownload(String tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    /**
     * Copies params into a TreeMap so the keys come out in natural string order, with each value
     * converted by toString. For example, {b=2, a=x} becomes {a=x, b=2}. A null value throws
     * NullPointerException, and so does a null key, because TreeMap compares keys.
     */
    public final Map<String, String> sortParams(Map<String, Object> params) {
        Map<String, String> sortedParams = new TreeMap<String, String>();
        Set<Map.Entry<String, Object>> entrys = params.entrySet();
        for (Map.Entry<String, Object> entry : entrys) {
            sortedParams.put(entry.getKey(), entry.getValue().toString());
        }
        return sortedParams;
    }
}
