/*
 * Sends log messages to every planted DebugLogTree, in the order the trees were planted. With no
 * tree planted, messages are dropped. A tree planted twice gets each message twice.
 */
package app.registration;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The app's log: messages go to every planted tree. */
public final class Logger {
    private static final List<DebugLogTree> trees = new ArrayList<>();

    private Logger() {
    }

    public static void plant(DebugLogTree tree) {
        trees.add(tree);
    }

    public static void log(String message) {
        // log and debug both log at DEBUG priority.
        dispatch(Log.DEBUG, message, null);
    }

    public static void debug(String message) {
        dispatch(Log.DEBUG, message, null);
    }

    public static void info(String message) {
        dispatch(Log.INFO, message, null);
    }

    public static void warn(String message) {
        dispatch(Log.WARN, message, null);
    }

    public static void logError(Throwable throwable, String message) {
        dispatch(Log.ERROR, message, throwable);
    }

    private static void dispatch(int priority, String message, Throwable throwable) {
        for (DebugLogTree tree : trees) {
            tree.log(priority, message, throwable);
        }
    }
}
