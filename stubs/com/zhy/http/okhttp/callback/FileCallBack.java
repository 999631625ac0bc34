// Stand-in for OkHttpUtils' FileCallBack: the answer saved as a file in the
// given folder, its progress handed to inProgress on the main thread.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallBack extends Callback<File> {
    private final String dir;
    private final String name;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallBack(String dir, String name) {
        this.dir = dir;
        this.name = name;
    }

    @Override
    public File parseNetworkResponse(okhttp3.Response response, int id) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long total = response.body().contentLength(), done = 0;
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                float progress = (done += n) * 1f / total;
                main.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
