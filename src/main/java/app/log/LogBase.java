/*
 * Holds the process-wide logger that LogFacade forwards to. The default instance drops every
 * message until setInstance swaps in a real implementation.
 */
package app.log;

public class LogBase {
    public static LogBase instance = new LogBase();

    public static LogBase getInstance() {
        return instance;
    }

    public static void setInstance(LogBase logBase) {
        // A null argument is ignored, so the current logger stays in place.
        if (logBase != null) {
            instance = logBase;
        }
    }

    public void debug(String str, String str2) {
    }

    public void info(String str, String str2) {
    }

    public void infoWithThrowable(String str, String str2, Throwable th) {
    }

    /**
     * The base class has no setting to report, so calling this on an instance that doesn't
     * override it throws.
     */
    public boolean isEnabled() {
        throw new RuntimeException();
    }

    public void warn(String str, String str2) {
    }

    public void error(String str, String str2) {
    }

    public void errorWithThrowable(String str, String str2, Throwable th) {
    }
}
