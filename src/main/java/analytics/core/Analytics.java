/*
 * Static entry point for an analytics client. It keeps process-wide settings in public static
 * fields and, in init, sets up the shared DataParser and ReportClient singletons. Each upload call
 * becomes an EventRecord that is handed to ReportClient. init must run before upload so that the
 * parser has its common fields and the client has a context. When a listener is given, init also
 * registers one receiver for connectivity and locale broadcasts. upload checks ReportClient's
 * reportState first, so in the CLOSED state events are dropped rather than queued.
 */
package analytics.core;

import android.app.Application;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.os.Handler;

import analytics.core.uploader.ActivityTracker;
import analytics.core.uploader.DataParser;
import analytics.core.uploader.ReportClient;
import app.tracking.model.CacheMode;
import app.tracking.model.DeviceInfo;
import app.tracking.model.EventRecord;
import app.tracking.model.NetworkPolicy;
import analytics.core.util.AppContext;
import analytics.core.util.IdGenerator;
import app.log.Logger2;

import java.io.InputStream;

public class Analytics {

    public static String sdkVersion = "3.0.4";
    public static int batchSize = 7;
    public static int intervalSeconds = 30;
    public static NetworkPolicy reportMode = NetworkPolicy.All;
    public static boolean autoPost = true;
    public static DeviceInfo uploadListener;
    public static String appKey;
    public static boolean debugEnabled;
    public static boolean encryptEnabled;

    public static DeviceInfo getUploadListener() {
        return uploadListener;
    }

    public static boolean isAutoPost() {
        return autoPost;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * @param application     应用上下文
     * @param publicName      公共字段名称
     * @param commonValues    公共字段内容
     * @param protocolVersion 协议版本
     * @param uploadListener  上报事件接口
     */
    public static void init(final Application application, final String publicName, final ContentValues commonValues,
                                  final int protocolVersion, final DeviceInfo
                                          uploadListener) {
        // A null listener turns autoPost off, which makes the handler and receiver setup below
        // skip. A non-null listener replaces the stored one but does not set autoPost back to true
        // if setAutoPost(false) cleared it earlier.
        if (uploadListener == null) {
            autoPost = false;
        } else {
            Analytics.uploadListener = uploadListener;
        }
        // The public name, common values and protocol version are all assigned before initialized
        // is set to true.
        DataParser dataParser = DataParser.getInstance();
        dataParser.publicName = publicName;
        dataParser.commonValues = commonValues;
        dataParser.protocolVersion = protocolVersion;
        dataParser.initialized = true;
        ReportClient reportClient = ReportClient.getInstance();
        reportClient.context = application.getBaseContext();
        AppContext.init(application.getBaseContext());
        // 自动上报：监听网络变化和语言变化
        if (reportClient.context != null && reportClient.handler == null && autoPost) {
            reportClient.handler = new Handler(reportClient.context.getMainLooper());
            try {
                Logger2.log("initAutoPoster");
                IntentFilter connectivityFilter = new IntentFilter();
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // One receiver instance is registered twice, once per filter, and its onReceive
                // tells the two actions apart. Any exception is logged and swallowed, so init
                // still goes on to register the activity tracker.
                reportClient.context.registerReceiver(reportClient.networkReceiver, connectivityFilter);
                IntentFilter localeFilter = new IntentFilter();
                localeFilter.addAction("android.intent.action.LOCALE_CHANGED");
                reportClient.context.registerReceiver(reportClient.networkReceiver, localeFilter);
            } catch (Exception e) {
                Logger2.error(e);
            }
        }

        // The tracker is registered on every call, whatever the autoPost setting or the listener.
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    /**
     * The stream is only stored on the client; nothing in this method reads it.
     */
    public static void setDatInputStream(InputStream inputStream) {
        Logger2.log("setDatFileInputStream被调用");
        ReportClient.getInstance().datStream = inputStream;
    }

    public static void setAppKey(final String newAppKey) {
        appKey = newAppKey;
    }

    /**
     * 上传事件
     *
     * @param eventId      事件ID
     * @param eventValues  事件ContentValues 对象
     * @param encryptValue 是否加密
     */

    public static void upload(final String eventId, final ContentValues eventValues, final
    boolean encryptValue) {
        ReportClient reportClient = ReportClient.getInstance();
        // Because the state is checked here, events sent while reporting is CLOSED are lost rather
        // than buffered.
        if (reportClient.reportState == CacheMode.CLOSED) {
            Logger2.log("上报被关闭");
            return;
        }
        Logger2.log("上报数据：tableName:" + eventId);
        EventRecord record = new EventRecord();
        // Type 4 marks the record as encrypted and type 1 as plain. The choice comes from this
        // call's encryptValue flag, not from the static encryptEnabled field.
        record.type = encryptValue ? 4 : 1;
        record.values = eventValues;
        record.tag = eventId;
        reportClient.enqueue(record);
    }

    @Deprecated
    public static void uploadJson(final String eventId, final String eventJson, final
    boolean encryptValue) {
        // IdGenerator.generate turns the JSON string into ContentValues. The result then takes the
        // same path as upload, including the CLOSED check.
        ContentValues contentValues = IdGenerator.generate(eventJson);
        upload(eventId,contentValues,encryptValue);
    }


    public static void setDebug(final boolean enable) {
        // Only the logger flag changes here; the debugEnabled field returned by isDebugEnabled
        // stays as it was.
        Logger2.enabled = enable;
    }

    public static boolean isEncryptEnabled() {
        return encryptEnabled;
    }

    public static NetworkPolicy getReportMode() {
        return reportMode;
    }

    public static void setEncryptEnabled(boolean encryptEnabled) {
        Analytics.encryptEnabled = encryptEnabled;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAutoPost(boolean autoPost) {
        Analytics.autoPost = autoPost;
    }

    public static int getBatchSize() {
        return batchSize;
    }

    public static int getIntervalSeconds() {
        return intervalSeconds;
    }

    public static CacheMode getUploadState(){
        return ReportClient.getInstance().reportState;
    }
}
