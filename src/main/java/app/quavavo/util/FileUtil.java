package app.quavavo.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** File system helpers for the game package store: create, list and delete files and folders. */
public final class FileUtil {
    private FileUtil() {
    }

    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Makes sure the file's parent folder exists and the file itself does (empty if new). */
    public static boolean prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        // A bare file name has no parent folder, so no folder is created for it.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // An existing file keeps its content, and a path that already exists as a folder also
            // counts as success.
            return file.exists() || file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** The files directly inside the folder; empty when it does not exist. */
    public static List<File> listFiles(String path) {
        File[] files = new File(path).listFiles();
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, so only folders recurse. Children go first because a
        // folder must be empty to be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // False when any child could not be removed, since the folder is then not empty.
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    public static boolean deleteDirectory(String path) {
        return deleteFile(path);
    }
}
