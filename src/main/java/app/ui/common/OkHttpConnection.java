/*
 * Plugs OkHttp into FileDownloader's connection interface. Headers and the method build up on a
 * Request.Builder; execute builds the request once and runs the call synchronously, and the
 * response getters then read that stored response. Creator builds one OkHttpClient on the first
 * create and hands it to every connection it makes. Calls must come in order: addHeader and
 * setRequestMethod before execute, the response getters only after execute, and ending last, which
 * closes the response and clears both request and response.
 */
package app.ui.common;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * FileDownloader's connection over the app's OkHttp client: one request per download range.
 */
public class OkHttpConnection implements FileDownloadConnection {
    private final OkHttpClient client;
    private final Request.Builder requestBuilder;
    private Request request;
    private Response response;

    OkHttpConnection(String url, OkHttpClient client) {
        this.client = client;
        this.requestBuilder = new Request.Builder().url(url);
    }

    @Override
    public void addHeader(String name, String value) {
        requestBuilder.addHeader(name, value);
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        // The downloader then adds the Range header itself through addHeader.
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return response.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        // Building here caches the request, so any header added after this call is not sent,
        // because execute reuses the cached request.
        if (request == null) request = requestBuilder.build();
        return request.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return response.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return response.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) {
        // The method is passed with a null body, and OkHttp throws for a method that needs a body,
        // such as POST.
        requestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (request == null) request = requestBuilder.build();
        response = client.newCall(request).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        return response.code();
    }

    @Override
    public void ending() {
        // The response is null when execute was never reached or threw, so the check lets ending
        // run in every case.
        if (response != null) response.close();
        request = null;
        response = null;
    }

    /**
     * Builds the client from the given builder on the first connection and shares it.
     */
    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        private final OkHttpClient.Builder builder;
        private OkHttpClient client;

        public Creator(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) {
            // Built on the first create only, so every later connection shares this one client and
            // its connection pool.
            if (client == null) client = builder.build();
            return new OkHttpConnection(url, client);
        }
    }
}
