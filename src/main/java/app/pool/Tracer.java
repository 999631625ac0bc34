/*
 * Trace hooks with empty bodies: every call returns at once and ignores its arguments.
 */
package app.pool;

/**
 * No-op trace hooks.
 */
public final class Tracer {

    public static void logMessage(String message) {
    }

    public static void logValue(String message, Object value) {
    }

    public static void logValues(
            String message, Object objectA, Object objectB, Object objectC) {
    }

    public static void logEmpty() {
    }
}
