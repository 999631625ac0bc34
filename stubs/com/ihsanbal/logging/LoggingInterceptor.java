// Stand-in for the LoggingInterceptor library's LoggingInterceptor and its Builder; hands on to
// okhttp3.logging.HttpLoggingInterceptor, writing its lines to android.util.Log.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor raw;

    LoggingInterceptor(HttpLoggingInterceptor raw) {
        this.raw = raw;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return raw.intercept(chain);
    }

    public static final class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.INFO;
        private String requestTag = "";
        private String responseTag = "";
        private Executor executor = Runnable::run;

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** log type (android.util.Log priority) */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        /** request tag */
        public Builder request(String tag) {
            requestTag = tag;
            return this;
        }

        /** response tag */
        public Builder response(String tag) {
            responseTag = tag;
            return this;
        }

        /** the Android Studio 3 log-view workaround; android.util.Log needs none here */
        public Builder enableAndroidStudio_v3_LogsHack(boolean enable) {
            return this;
        }

        /** executor the lines are written on */
        public Builder executor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public LoggingInterceptor build() {
            Executor run = executor;
            int priority = type;
            String request = requestTag, response = responseTag;
            // Output is okhttp's plain HttpLoggingInterceptor lines, not the bordered request and
            // response blocks the library prints. A line gets the response tag only when it starts
            // with "<--", and every other line gets the request tag.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> run.execute(() ->
                    Log.println(priority, message.startsWith("<--") ? response : request, message)));
            logging.setLevel(loggable ? HttpLoggingInterceptor.Level.valueOf(level.name()) : HttpLoggingInterceptor.Level.NONE);
            return new LoggingInterceptor(logging);
        }
    }
}
