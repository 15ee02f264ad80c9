/*
 * Reads and writes a JSONObject as a whole file. The read path joins every line of the file and
 * parses the result, returning null when the path is empty or the file is missing, empty or not
 * valid JSON. The write path turns the object into bytes and hands them to copyStreamToFile, which
 * deletes any existing target, writes the stream, flushes and syncs to disk, and reports failure
 * as false.
 */
package pelvato.util;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * json文件的读取
 */

public class JsonFileStore {

    /**
     * 加载json
     */
    public static JSONObject loadJson(String jsonFilePath) {
        // Returns null for a null or empty path without touching the file system.
        if (TextUtils.isEmpty(jsonFilePath)) {
            return null;
        }
        CloudLog.logDebug("load json real");
        return readJsonFile(new File(jsonFilePath));
    }

    /**
     * 保存json
     * @param jsonObj
     */
    public static boolean saveJson(JSONObject jsonObj, String jsonFilePath) {
        return writeJsonFile(jsonObj, new File(jsonFilePath));
    }

    /**
     * 读取json文件
     *
     * @param jsonFile
     * @return
     */
    public static JSONObject readJsonFile(File jsonFile) {
        JSONObject json = null;
        if (null == jsonFile) {
            return json;
        }

        CloudLog.logInfo("load json file length : " + jsonFile.length());

        FileReader in = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder sb = new StringBuilder();
            in = new FileReader(jsonFile);
            bufferedReader = new BufferedReader(in);
            String line = null;
            int count = 0;
            // readLine strips line breaks, so the lines are joined directly before parsing.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
                count++;
            }

            // An empty file leaves json null rather than reaching the parser.
            if (sb.length() > 0) {
                json = new JSONObject(sb.toString());
            }

            CloudLog.logInfo("load json file lines : " + count);
        } catch (FileNotFoundException e) {
            // 文件不存在就不存在好了
        } catch (Exception e) {
            CloudLog.logErrorWithCause("load json failed", e);
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }

            if (null != bufferedReader) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
        return json;
    }

    /**
     * 写入json内容到文件
     *
     * @param json    json对象
     * @param saveFile 文件名
     * @return
     */
    public static boolean writeJsonFile(JSONObject json, File saveFile) {
        boolean isSuccess = true;
        InputStream stream = null;
        try {
            // Uses the platform default charset; wrapping the bytes in a stream lets
            // copyStreamToFile handle this and any other input stream the same way.
            byte[] byteCache = json.toString().getBytes();
            CloudLog.logInfo(byteCache.length + " into " + saveFile);
            stream = new ByteArrayInputStream(byteCache);
            isSuccess = copyStreamToFile(stream, saveFile);
        } finally {
            if (null != stream) {
                try {
                    stream.close();
                } catch (Exception e) {

                }
            }
        }
        return isSuccess;

    }

    /**
     * 将inputStream中的数据写入到指定文件中
     *
     * @param input
     * @param targetFile
     * @return
     */
    public static boolean copyStreamToFile(InputStream input, File targetFile) {
        // Any existing file is deleted first, then the stream is copied in 4096-byte chunks until
        // read returns -1.
        boolean isSuccess = true;
        try {
            // 如果已存在
            if (targetFile.exists()) {
                // 先删除
                targetFile.delete();
            }

            FileOutputStream fos = new FileOutputStream(targetFile);
            try {
                byte[] byteCache = new byte[4096];
                int count;
                while ((count = input.read(byteCache)) >= 0) {
                    fos.write(byteCache, 0, count);
                }
            } finally {
                // Runs after both a completed and a failed copy: flush and sync push the written
                // bytes to disk, and a sync error is only logged, so it does not turn a completed
                // copy into a failure.
                fos.flush();

                try {
                    fos.getFD().sync();
                } catch (IOException e) {
                    CloudLog.logErrorWithCause("copy file error", e);
                }

                fos.close();
            }
        } catch (IOException e) {
            // An IOException from opening, copying, flushing or closing is reported as false; a
            // partly written file is left in place.
            isSuccess = false;
            CloudLog.logErrorWithCause("copy file error#1", e);
        }
        return isSuccess;
    }
}
