/*
 * Finds app storage directories and does small whole-file and network reads and writes.
 * getStorageDir uses the external files dir when storage is mounted and otherwise the internal
 * files dir. getStoragePath tries the first entry of getExternalFilesDirs, creating it on the
 * first lookup, and then getExternalFilesDir of the SDK app context. fetchBitmap downloads and
 * decodes an image synchronously through the shared OkHttp client.
 */
package app.quavavo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class StorageHelper {

    /**
     * Set on the first non-null directory lookup, so mkdirs is attempted at most once per process,
     * even if it fails.
     */
    public static volatile boolean dirChecked = false;

    public static File getStorageDir(Context context) {
        if (context == null) {
            return null;
        }
        // Null when shared storage is unavailable. The internal files dir below is then returned.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            try {
                if (TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
                    return externalFilesDir;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context.getFilesDir();
    }

    public static String getStoragePath() {
        String path = getExternalFilesPath();
        if (!TextUtils.isEmpty(path)) {
            return path;
        }
        // Reached only when the first-entry path is null or empty. Any exception here yields null.
        try {
            File externalFilesDir = SdkGlobals.getAppContext().getExternalFilesDir(null);
            if (externalFilesDir != null) {
                return externalFilesDir.getAbsolutePath();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static String readFileText(String path) {
        BufferedReader br = null;
        try {
            FileReader fileReader = new FileReader(path);
            try {
                br = new BufferedReader(fileReader);
                String line = br.readLine();
                StringBuilder result = new StringBuilder();
                // Line terminators are dropped, as in AssetReader.
                while (line != null) {
                    result.append(line);
                    line = br.readLine();
                }
                String text = result.toString();
                IoUtils.closeQuietly(fileReader);
                IoUtils.closeQuietly(br);
                return text;
            } catch (Exception e) {
                e.printStackTrace();
                IoUtils.closeQuietly(fileReader);
                IoUtils.closeQuietly(br);
                return null;
            } catch (Throwable t) {
                IoUtils.closeQuietly(fileReader);
                IoUtils.closeQuietly(br);
                throw t;
            }
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Replaces any existing contents, not appending. An IOException is swallowed after closing the
     * writer if it was opened.
     */
    public static void writeFile(String filePath, String content) {
        FileWriter fileWriter = null;
        try {
            fileWriter = new FileWriter(filePath);
            fileWriter.write(content);
            fileWriter.close();
        } catch (IOException e) {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Exception closeException) {
                }
            }
        }
    }

    public static File getExternalFilesDir2() {
        Context context = SdkGlobals.getAppContext();
        File[] dirs = null;
        try {
            dirs = ContextCompat.getExternalFilesDirs(context, null);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // Index 0 is primary external storage. An entry can be null when its volume is
        // unavailable, hence the null check.
        if (dirs != null && dirs.length > 0) {
            File file = dirs[0];
            if (file != null) {
                if (!dirChecked) {
                    dirChecked = true;
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
                return file;
            }
        }
        return null;
    }

    /**
     * Executes the request synchronously on the calling thread. Returns null on IOException, when
     * there is no body, or when the data does not decode to an image.
     */
    public static Bitmap fetchBitmap(String url) {
        Bitmap bitmap = null;
        okhttp3.Request bitmapRequest = new okhttp3.Request.Builder().url(url).build();
        try {
            okhttp3.Response bitmapResponse = OkHttpManager.getShared().getClient().newCall(bitmapRequest).execute();
            if (bitmapResponse != null && bitmapResponse.body() != null) {
                // try-with-resources closes the body once decoding finishes.
                try (okhttp3.ResponseBody bitmapBody = bitmapResponse.body()) {
                    bitmap = BitmapFactory.decodeStream(bitmapBody.byteStream());
                }
                return bitmap;
            }
            return bitmap;
        } catch (IOException ex) {
            return bitmap;
        }
    }

    /**
     * Null when no first external files dir exists.
     */
    public static String getExternalFilesPath() {
        File externalFileDir = getExternalFilesDir2();
        if (externalFileDir != null) {
            return externalFileDir.getAbsolutePath();
        }
        return null;
    }
}
