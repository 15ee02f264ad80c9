/*
 * Routes logging and error reports. When enabled is true, messages go only to the Android log
 * under the infoc_log tag. When it is false, recordError uploads them as tracking events instead,
 * and debug, error and reportError print nothing. logException turns a stack trace into text and
 * hands it to recordError.
 */
package app.infoc.util;

import android.content.ContentValues;
import android.os.Process;
import android.util.Log;
import analytics.core.Analytics;
import app.tracking.model.CacheMode;
import app.tracking.model.EventRecord;
import analytics.core.uploader.ReportClient;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

//日志与错误上报
public final class Logger2
{
    //最近一次上报的错误信息与已上报次数，相同信息不重复上报
    public static String lastMessage = "";
    /**
     * Uploads stop once this count passes 10, so at most 11 error reports are sent per process.
     */
    public static int errorCount = 0;

    public static boolean enabled;
    public static void logException(Exception exception)
    {
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        exception.printStackTrace(writer);
        recordError(stringWriter.toString());

        writer.close();
        try {
            stringWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void debug(String message)
    {
        if (enabled) {
            Log.d("infoc_log", message);
        }
    }
    public static void error(String message)
    {
        if (enabled) {
            Log.e("infoc_log", message+"   PID:"+ Process.myPid()+" TID:"+Process.myTid());
        }
    }
    public static void reportError(String message)
    {
        if (enabled) {
            if (Analytics.isDebugEnabled())
            {
                // With debug enabled, the report becomes an exception in the caller, so
                // FieldEncoder.serialize stops there instead of returning null or writing zeros.
                throw new RuntimeException(message);
            }
            Log.e("infoc_log", message);
        }
    }
    public static void recordError(String message) {
        if (enabled) {
            Log.e("infoc_log", message);
            return;
        }

        if (Analytics.getUploadState() == CacheMode.CLOSED || errorCount > 10) {
            return;
        }

        // Only a message equal to the one just before it, ignoring case, is skipped, so messages
        // that alternate are each sent.
        if (message.equalsIgnoreCase(lastMessage)) {
            return;
        }

        lastMessage = message;

        ContentValues contentValues = new ContentValues();

        contentValues.put("err_code", 0);
        contentValues.put("msg", message);

        EventRecord record = new EventRecord();
        record.type = 6;//错误日志埋点通道
        record.tag = "85";

        record.values = contentValues;

        ReportClient.getInstance().enqueue(record);
        errorCount++;
    }
}
