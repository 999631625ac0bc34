// Stand-in for the LoggingInterceptor library's Level; LoggingInterceptor hands it on to okhttp3.logging.HttpLoggingInterceptor.Level.
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
