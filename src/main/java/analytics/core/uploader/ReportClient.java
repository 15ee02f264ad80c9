/*
 * Takes report records from a queue, turns each into a packet through DataParser, and uploads it
 * at once, saves it for batch upload, or encrypts it first. handleRecord loads the kfmt.dat schema
 * on the first record that finds a context, then dispatches on the record type. saveBatch,
 * uploadUrgent and reportCache choose between uploading through CacheReporter and storing through
 * DataSender, using reportState, network state and elapsed-time limits. The singleton's fields
 * carry the shared state: batch counters, check timestamps, the session id stamped on every
 * record, and the table names used for start and pause records.
 */
package analytics.core.uploader;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import analytics.core.Analytics;
import app.cache.callback.DoneCallback;
import analytics.core.crypto.CipherConfig;
import app.tracking.crypto.CryptoManager;
import app.tracking.crypto.WrappedKey;
import app.tracking.model.CacheMode;
import app.tracking.model.EventRecord;
import app.tracking.model.LineEntry;
import app.cache.upload.CacheReporter;
import app.cache.upload.SingleUploadTask;
import analytics.core.util.AppContext;
import analytics.core.util.DataSender;
import analytics.core.util.IdGenerator;
import analytics.core.util.KeyedCache;
import analytics.core.util.NetworkUtil;
import analytics.core.util.UlogUtil;

public class ReportClient {

    /**
     * When false, saveBatch only stores data and reportCache returns at once.
     */
    public boolean batchEnabled = true;

    /**
     * Records saved since the last batch flush; saveBatch flushes when it reaches 50.
     */
    public int batchCount;
    /**
     * Starts at 0, so the first saveBatch sees more than ten minutes elapsed and flushes right
     * away.
     */
    public long batchStartTime;

    public KeyedCache<String, LineEntry> eventTable;
    /**
     * Read once when the schema is first loaded, then closed and set to null.
     */
    public InputStream datStream;

    public volatile Context context;
    public Handler handler;

    /**
     * Generated once per instance; handleRecord writes it into every record as sessionid and
     * DataParser.buildPacket reads it for _sessionid.
     */
    public String sessionId = IdGenerator.generateId();

    public long launchTime;
    public long createdTime;

    /**
     * Rows sent with type 2 and type 3 records; skipped when empty or when no schema was loaded.
     */
    public String startTableName;
    public String pauseTableName;
    public long lastActiveReportTime;
    public long lastCacheReportTime;

    /**
     * Stays false until a context was available for loading, so each later record retries the
     * load.
     */
    public boolean datLoaded = false;
    /**
     * CLOSED drops records, SAVE_ONLY stores them without uploading, and only OPEN lets saveBatch
     * and reportCache start uploads.
     */
    public CacheMode reportState = CacheMode.OPEN;
    /**
     * When true every record gets uptime2 in seconds; type 2 and 3 records get it either way.
     */
    public boolean sendUptime = false;
    public boolean paused = false;

    public BroadcastReceiver networkReceiver = new ConnectivityReceiver(this);
    public Runnable flushTask = new AutoUploadCheck(this);
    public final MessageQueue<EventRecord> taskQueue;

    public ReportClient() {
        // The DataConsumer bound to this instance is set on the holder before the queue is built
        // from it.
        MessageQueue.ListenerHolder<EventRecord> holder = new MessageQueue.ListenerHolder<>();
        holder.consumer = new DataConsumer(this);
        launchTime = System.currentTimeMillis();
        createdTime = System.currentTimeMillis();
        taskQueue = new MessageQueue<>(holder);
    }

    public static Context getContext(ReportClient client) {
        return client.context;
    }

    /**
     * Runs the full path for one record: a lazy schema load, the common fields, then one branch
     * per type. It changes the record's own ContentValues, or a new one when the record has none.
     */
    public static void handleRecord(ReportClient client, EventRecord record) {
        boolean loaded = client.datLoaded;
        byte[] encrypted = null;
        if (!loaded) {
            // wait up to 20 * 200 ms for the context to be set
            if (client.context == null) {
                // Trace: retries counts 20 down to 0 with a 200 ms sleep before each check, so at
                // most 21 sleeps, about 4.2 s; an interrupt sets retries to 0 so the next check
                // ends the wait.
                int retries = 20;
                while (client.context == null) {
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        UlogUtil.printThrowable(e);
                        retries = 0;
                    }
                    if (retries-- <= 0) {
                        break;
                    }
                }
            }
            if (client.context != null) {
                // The schema goes to DataParser before init() so init can find the public table in
                // it; datLoaded is set only after that.
                client.eventTable = new KfmtReader(client.context, client.datStream).entries;
                UlogUtil.i("加载.dat文件");
                InputStream stream = client.datStream;
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    client.datStream = null;
                }
                DataParser loadedParser = DataParser.getInstance();
                loadedParser.eventTable = client.eventTable;
                loadedParser.init();
                client.datLoaded = true;
            } else {
                UlogUtil.e("KInfocClient loadDat error, context is null");
            }
        }
        UlogUtil.i("消费了：" + record.tag);
        String tableName = record.tag;
        ContentValues values = record.values;
        if (values == null) {
            values = new ContentValues();
        }
        values.put("sessionid", client.sessionId);
        if (client.sendUptime) {
            values.put("uptime2", System.currentTimeMillis() / 1000L);
        }
        DataParser parser = DataParser.getInstance();
        // 1 saves a table row for batch; 2 and 3 send the start or pause row plus event 84 or 83
        // at once; 4 sends a row at once; 5 encrypts a row; 6 and 7 save events 85 and 86 for
        // batch; 8 sends event 87 at once.
        switch (record.type) {
            case 0:
                UlogUtil.w("数据类型错误");
                break;
            case 1:
                client.saveBatch(tableName, parser.buildTablePacket(tableName, values));
                return;
            case 2:
                if (!client.sendUptime) {
                    values.put("uptime2", System.currentTimeMillis() / 1000L);
                }
                if (!TextUtils.isEmpty(client.startTableName) && client.eventTable != null) {
                    client.uploadUrgent(client.startTableName,
                            DataParser.getInstance().buildTablePacket(client.startTableName, values));
                }
                // "extra" is the only field events 83 and 84 encode.
                values.put("extra", "0");
                client.uploadUrgent("84", DataParser.getInstance().buildEventPacket(84, values));
                return;
            case 3:
                if (!client.sendUptime) {
                    values.put("uptime2", System.currentTimeMillis() / 1000L);
                }
                // Unlike type 2, type 3 sends nothing at all when auto post is off.
                if (!Analytics.isAutoPost()) {
                    UlogUtil.i("分析功能被关闭，不自动上报服务活跃");
                    return;
                }
                if (!TextUtils.isEmpty(client.pauseTableName) && client.eventTable != null) {
                    client.uploadUrgent(client.pauseTableName,
                            DataParser.getInstance().buildTablePacket(client.pauseTableName, values));
                }
                values.put("extra", "0");
                client.uploadUrgent("83", DataParser.getInstance().buildEventPacket(83, values));
                return;
            case 4:
                client.uploadUrgent(tableName, parser.buildTablePacket(tableName, values));
                return;
            case 5: {
                // The row is built before the CLOSED check; any exception during encryption lands
                // in the catch, leaving encrypted null so nothing is sent or stored.
                byte[] plain = parser.buildTablePacket(tableName, values);
                if (client.reportState == CacheMode.CLOSED) {
                    UlogUtil.i("上报被关闭");
                    return;
                }
                try {
                    CryptoManager crypto = CryptoManager.SingletonHolder.getInstance();
                    if (crypto.initError != null) {
                        throw crypto.initError;
                    }
                    // The session key encrypts the row, and its encryptedKey bytes are copied into
                    // the packet ahead of the IV.
                    WrappedKey wrappedKey = crypto.cipher.getSessionKey();
                    SecretKey secretKey = wrappedKey.key;
                    byte[] keyBytes = wrappedKey.encryptedKey;
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    byte[] iv;
                    byte[] cipherText;
                    // Above API 20 a fresh random 12-byte IV and a 128-bit tag are set explicitly;
                    // on older releases the provider picks the IV, which is read back after
                    // encryption.
                    if (Build.VERSION.SDK_INT > 20) {
                        iv = new byte[12];
                        crypto.random.nextBytes(iv);
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
                        cipherText = cipher.doFinal(plain);
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                        cipherText = cipher.doFinal(plain);
                        iv = cipher.getIV();
                    }
                    // header: version bytes, key length (LE), iv length, tag length, body length (LE)
                    int bodyLength = wrappedKey.encryptedKey.length + iv.length + cipherText.length;
                    // Eight header bytes, then key, IV and ciphertext. Example: a 256-byte key,
                    // 12-byte IV and 100-byte ciphertext give bodyLength 368 and a 376-byte
                    // packet; bytes 2-3 are 0x00 0x01, byte 4 is 12, bytes 6-7 are 0x70 0x01.
                    // Lengths over 65535 keep only their low 16 bits.
                    byte[] packet = new byte[bodyLength + 8];
                    packet[0] = 1;
                    CipherConfig.ensureLoaded();
                    packet[1] = 1;
                    packet[2] = (byte) (keyBytes.length & 0xff);
                    packet[3] = (byte) (keyBytes.length >> 8 & 0xff);
                    packet[4] = (byte) iv.length;
                    // 16 bytes matches the 128-bit tag length given to GCMParameterSpec.
                    packet[5] = 16;
                    packet[6] = (byte) (bodyLength & 0xff);
                    packet[7] = (byte) (bodyLength >> 8 & 0xff);
                    System.arraycopy(keyBytes, 0, packet, 8, keyBytes.length);
                    System.arraycopy(iv, 0, packet, keyBytes.length + 8, iv.length);
                    System.arraycopy(cipherText, 0, packet, keyBytes.length + 8 + iv.length, cipherText.length);
                    encrypted = packet;
                } catch (Exception e) {
                    UlogUtil.e("reportEncryptData:加密数据失败，tableName："
                            + tableName + "errorMsg:" + e.getMessage());
                    UlogUtil.printThrowable(e);
                }
                if (encrypted != null) {
                    // Same routing as uploadUrgent, except that unsent packets are stored under
                    // "encrypt".
                    if (NetworkUtil.canUpload(client.context) && client.reportState != CacheMode.SAVE_ONLY) {
                        CacheReporter.getInstance().report(encrypted, new EncryptCallback(client, tableName));
                    } else {
                        DataSender.send(client.context, "encrypt", tableName, encrypted);
                    }
                }
                return;
            }
            case 6:
                client.saveBatch(tableName, parser.buildEventPacket(85, values));
                return;
            case 7:
                client.saveBatch(tableName, parser.buildEventPacket(86, values));
                return;
            case 8:
                client.uploadUrgent(tableName, parser.buildEventPacket(87, values));
                break;
            default:
                break;
        }
    }

    public static void requestBatchUpload(ReportClient client, DoneCallback callback) {
        client.uploadBatch(callback);
    }

    public static boolean setPaused(ReportClient client, boolean paused) {
        // Returns the value just stored.
        client.paused = paused;
        return paused;
    }

    public static boolean isPaused(ReportClient client) {
        return client.paused;
    }

    public static Handler getHandler(ReportClient client) {
        return client.handler;
    }

    public static Runnable getFlushTask(ReportClient client) {
        return client.flushTask;
    }

    public static ReportClient getInstance() {
        if (instance == null) {
            synchronized (ReportClient.class) {
                if (instance == null) {
                    instance = new ReportClient();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads the files stored under "batch" when the network allows; otherwise calls the callback
     * at once, and a null callback is accepted.
     */
    public final void uploadBatch(DoneCallback callback) {
        if (NetworkUtil.canUploadBatch(context)) {
            CacheReporter reporter = CacheReporter.getInstance();
            reporter.reportFiles(DataSender.getReportDir(context, "batch"), callback);
        } else {
            if (callback != null) {
                callback.onDone();
            }
        }
    }

    /**
     * Drops the packet when reporting is CLOSED or the packet is null; otherwise uploads it on the
     * reporter's executor, or stores it under "urgent" when offline or SAVE_ONLY, where
     * reportCache picks it up later.
     */
    public final void uploadUrgent(String tableName, byte[] data) {
        if (reportState == CacheMode.CLOSED) {
            UlogUtil.i("上报被关闭");
            return;
        }
        if (data == null) {
            UlogUtil.w(tableName + " 埋点序列化为空，请检查传入数据和kfmt.dat中埋点对应字段是否一致");
            return;
        }
        if (NetworkUtil.canUpload(context) && reportState != CacheMode.SAVE_ONLY) {
            CacheReporter reporter = CacheReporter.getInstance();
            UploadResultCallbackImpl implCallback = new UploadResultCallbackImpl(this ,tableName);
            reporter.executor.execute(new SingleUploadTask(reporter, data, implCallback));
        } else {
            DataSender.send(context, "urgent", tableName, data);
        }
    }

    public final void saveBatch(String tableName, byte[] data) {
        if (reportState == CacheMode.CLOSED) {
            UlogUtil.i("上报被关闭");
            return;
        }
        DataSender.send(context, "batch", tableName, data);
        // Stores first, then counts. After a flush batchCount is reset to 0 and then raised to 1
        // for the triggering record, so the next flush comes on the 50th save after it, or sooner
        // once ten minutes pass.
        if (reportState == CacheMode.OPEN && batchEnabled) {
            long time = System.currentTimeMillis();
            if (batchCount >= 50
                    || (time - batchStartTime) > 10 * 60 * 1000) {
                uploadBatch(null);
                batchCount = 0;
                batchStartTime = time;
            }
            batchCount += 1;
        }
    }

    public final void enqueue(EventRecord message) {
        taskQueue.enqueue(message);
    }

    public final void reportCache(DoneCallback callback) {
        // callback must be non-null: every early return calls onDone on it directly, and on the
        // upload path it goes to EncryptTask.
        if (context == null) {
            UlogUtil.w("reportCacheData error , context is null ");
            callback.onDone();
            return;
        }
        if (!batchEnabled || reportState == CacheMode.CLOSED) {
            UlogUtil.i("不符合缓存上报条件，不是服务进程，或者上报开关被关闭");
            callback.onDone();
            return;
        }

        long time = System.currentTimeMillis();
        // At most once per six hours (21,600,000 ms) of in-memory time the stored stamp is read. A
        // stored -1 ends the call without a cache upload and leaves lastActiveReportTime
        // unchanged, so the next call checks again. A stamp over six hours old is replaced, and a
        // type 3 record is queued, which handleRecord turns into the pause row and event 83.
        if ((time - lastActiveReportTime) > 6 * 60 * 60 * 1000) {
            long lastTime = AppContext.getLong("sactive_report_time");
            if (lastTime == -1) {
                callback.onDone();
                return;
            }
            if (time - lastTime > 6 * 60 * 60 * 1000) {
                AppContext.putLong("sactive_report_time", time);
                EventRecord message = new EventRecord();
                message.type = 3;
                enqueue(message);
                UlogUtil.i("产生服务活跃数据");
            }
            lastActiveReportTime = time;
        }

        // Files under "urgent" are uploaded only in OPEN state, at most once per ten minutes, and
        // only when the network allows; lastCacheReportTime is set before the upload starts.
        if (reportState != CacheMode.OPEN || (time - lastCacheReportTime) <= 10 * 60 * 1000
                || !NetworkUtil.canUpload(context)) {
            UlogUtil.i("不符合缓存上报条件，网络状态不用或者距离上次检查不到10分钟");
            callback.onDone();
            return;
        }

        UlogUtil.i("符合缓存上报条件");
        lastCacheReportTime = time;
        CacheReporter reporter = CacheReporter.getInstance();
        reporter.reportFiles(DataSender.getReportDir(context, "urgent"), new EncryptTask(this, reporter, callback));
    }


    public static ReportClient instance;

}
