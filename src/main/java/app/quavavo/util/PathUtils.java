package app.quavavo.util;

/** Directory path text helpers. */
public final class PathUtils {
    private PathUtils() {
    }

    /** The path with exactly one trailing "/" ("a/b" and "a/b/" both give "a/b/"); null gives "". */
    public static String withTrailingSlash(String path) {
        if (path == null) {
            return "";
        }
        // An empty path gives "/". Only a forward slash counts as already trailing.
        return path.endsWith("/") ? path : path + "/";
    }

    public static String addTrailingSlash(String path) {
        return withTrailingSlash(path);
    }
}
