// Stand-in for the shrunk LoggingInterceptor `f.l.a.d_2` (builder `d_2.e_2`); hands on to
// okhttp3.logging.HttpLoggingInterceptor, writing its lines to android.util.Log.
package f.l.a;

import android.util.Log;

import com.ihsanbal.logging.Level;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class d_2 implements Interceptor {
    private final HttpLoggingInterceptor raw;

    d_2(HttpLoggingInterceptor raw) {
        this.raw = raw;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return raw.intercept(chain);
    }

    public static final class e_2 {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int type = Log.INFO;
        private String requestTag = "";
        private String responseTag = "";
        private Executor executor = Runnable::run;

        /** loggable */
        public e_2 q(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        /** setLevel */
        public e_2 t(Level level) {
            this.level = level;
            return this;
        }

        /** log type (android.util.Log priority) */
        public e_2 p(int type) {
            this.type = type;
            return this;
        }

        /** request tag */
        public e_2 r(String tag) {
            requestTag = tag;
            return this;
        }

        /** response tag */
        public e_2 s(String tag) {
            responseTag = tag;
            return this;
        }

        /** the Android Studio 3 log-view workaround; android.util.Log needs none here */
        public e_2 g(boolean enable) {
            return this;
        }

        /** executor the lines are written on */
        public e_2 h(Executor executor) {
            this.executor = executor;
            return this;
        }

        /** build */
        public d_2 f() {
            Executor run = executor;
            int priority = type;
            String request = requestTag, response = responseTag;
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> run.execute(() ->
                    Log.println(priority, message.startsWith("<--") ? response : request, message)));
            logging.setLevel(loggable ? HttpLoggingInterceptor.Level.valueOf(level.name()) : HttpLoggingInterceptor.Level.NONE);
            return new d_2(logging);
        }
    }
}
