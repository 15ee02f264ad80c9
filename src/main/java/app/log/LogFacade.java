/*
 * Static entry points that look up the current LogBase instance on every call. A logger installed
 * later through setInstance takes effect at once, even for callers that started logging before it
 * was installed. Until one is installed, calls reach the no-op base class.
 */
package app.log;

public class LogFacade {
    public static void debug(String str, String str2) {
        LogBase.getInstance().debug(str, str2);
    }

    public static void info(String str, String str2) {
        LogBase.getInstance().info(str, str2);
    }

    public static void infoWithThrowable(String str, String str2, Throwable th) {
        LogBase.getInstance().infoWithThrowable(str, str2, th);
    }

    public static void warn(String str, String str2) {
        LogBase.getInstance().warn(str, str2);
    }

    public static void error(String str, String str2) {
        LogBase.getInstance().error(str, str2);
    }

    public static void errorWithThrowable(String str, String str2, Throwable th) {
        LogBase.getInstance().errorWithThrowable(str, str2, th);
    }
}
