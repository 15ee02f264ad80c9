/*
 * Routes log calls at each level to LogManager and decides for each message whether it goes to
 * logcat, the log file, both or neither. Every level method ends in dispatch, which asks
 * resolveFlags for a bit mask and passes it to writeLog. The throwable variants append the stack
 * trace to the message first. install replaces the shared LogBase instance, so calls made through
 * LogFacade reach this class.
 */
package app.log;

import android.util.Log;

import app.quavavo.util.SpHelper;
import app.log.LogManager.LogFilter;
import app.log.LogManager.LogFilter.LogLevel;

public class AndroidLogger extends LogBase {
    /**
     * Built when the class loads. Building it reads the config and sets LogManager.storageMounted,
     * which resolveFlags then checks.
     */
    public static LogFilter filter = new XmlLogFilter();

    public static void install() {
        LogBase.setInstance(new AndroidLogger());
    }

    // Flag bits: 2 = console output, 4 = file output
    public int resolveFlags(LogLevel logLevel, String str) {
        // When the preference switch is on, both outputs are forced on, whatever the storage state
        // or filter says.
        if (isEnabled()) {
            return 6;
        }
        if (!LogManager.storageMounted) {
            return 0;
        }
        // For example, a message that passes both filters gives 4 | 2 = 6, and one that passes
        // only the console filter gives 2.
        int i = 0;
        if (filter.isFileLoggable(logLevel, str)) {
            i = 4;
        }
        return filter.isConsoleLoggable(logLevel, str) ? i | 2 : i;
    }

    public void dispatch(LogLevel logLevel, String str, String str2) {
        writeLog(logLevel, str, str2, resolveFlags(logLevel, str));
    }

    public void writeLog(LogLevel logLevel, String str, String str2, int i) {
        // The combined mask is checked first, so 6 writes to both outputs; a mask of 0 writes
        // nothing.
        if ((i & 6) == 6) {
            LogManager.writeLog(logLevel, str, str2, true, true);
        } else if ((i & 2) == 2) {
            LogManager.writeLog(logLevel, str, str2, true, false);
        } else if ((i & 4) == 4) {
            LogManager.writeLog(logLevel, str, str2, false, true);
        }
    }

    @Override
    public void debug(String str, String str2) {
        dispatch(LogLevel.DEBUG, str, str2);
    }

    @Override
    public void info(String str, String str2) {
        dispatch(LogLevel.INFO, str, str2);
    }

    @Override
    public void infoWithThrowable(String str, String str2, Throwable th) {
        info(str, str2 + "\n" + Log.getStackTraceString(th));
    }

    @Override
    public void warn(String str, String str2) {
        dispatch(LogLevel.WARN, str, str2);
    }

    @Override
    public void error(String str, String str2) {
        dispatch(LogLevel.ERROR, str, str2);
    }

    @Override
    public void errorWithThrowable(String str, String str2, Throwable th) {
        error(str, str2 + "\n" + Log.getStackTraceString(th));
    }

    @Override
    public boolean isEnabled() {
        return SpHelper.isWriteLogOpen();
    }
}
