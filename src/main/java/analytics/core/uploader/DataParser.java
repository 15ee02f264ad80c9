/*
 * Turns report rows into framed binary packets for upload. buildTablePacket encodes a row against
 * a schema looked up by table name in eventTable, and buildEventPacket encodes built-in events by
 * numeric type. Both hand the body to buildPacket, which puts the public fields in front and then
 * prefixes a header with the total length, protocolVersion and a CRC32 of the payload. initialized
 * and eventTable are set from outside, and init() must run after eventTable is assigned so
 * publicTable and commonValues are ready before packets are built.
 */
package analytics.core.uploader;

import android.content.ContentValues;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;

import analytics.core.Analytics;
import app.tracking.model.LineEntry;
import app.infoc.util.ByteEncoder;
import app.infoc.util.FieldEncoder;
import analytics.core.util.KeyedCache;
import analytics.core.util.UlogUtil;

public class DataParser {

    /**
     * Precondition for init() and both build methods: while false they throw in debug builds, and
     * otherwise they log and return without a result.
     */
    public boolean initialized;

    public int protocolVersion;
    public String publicName;

    /**
     * A null table means no kfmt.dat was loaded, so buildTablePacket returns null; init() also
     * looks up publicName here.
     */
    public KeyedCache<String, LineEntry> eventTable;
    /**
     * Schema for the fields placed before every body; when null, buildPacket uses
     * FieldEncoder.buildHeader() instead.
     */
    public LineEntry publicTable;
    /**
     * init() and buildPacket call methods on this map without a null check, so it must exist once
     * auto post is on or a public table is set.
     */
    public ContentValues commonValues;

    public DataParser() {

    }

    public static DataParser getInstance() {
        if (instance == null) {
            synchronized (DataParser.class) {
                if (instance == null) {
                    instance = new DataParser();
                }
            }
        }
        return instance;
    }

    /**
     * Serializes a row of a table described in kfmt.dat.
     * @param tableName 表名
     * @param values 数据
     * @return byte[]
     */
    public final byte[] buildTablePacket(String tableName ,ContentValues values) {
        // Outside debug builds every failure returns null: not initialized, no schema, unknown
        // table, failed serialization or an I/O error.
        if (!initialized) {
            if (UlogUtil.debug) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            }
            UlogUtil.e("DataParseHandler ,initJsonData fail");
            return null;
        }
        try {
            if (eventTable == null) {
                UlogUtil.w("未检查到kfmt.dat文件，不可上报数据，" + tableName);
                return null;
            }
            LineEntry tableEntry = eventTable.get(tableName);
            if (tableEntry == null) {
                UlogUtil.w("埋点表中未找到" + tableName);
                return null;
            }
            byte[] body = FieldEncoder.serialize(tableEntry, values);
            if (body == null) {
                UlogUtil.w(tableEntry.key + "序列化失败");
                return null;
            }
            return buildPacket(body);
        } catch (IOException e) {
            UlogUtil.printThrowable(e);
            return null;
        }
    }

    /**
     * Serializes a built-in event.
     * @param type 事件类型
     * @param values 数据
     * @return byte[]
     */
    public final byte[] buildEventPacket(
            final int type, final ContentValues values) {
        if (!initialized) {
            if (UlogUtil.debug) {
                throw new RuntimeException("init fail ,请确保初始化后调用上报接口 !");
            }
            UlogUtil.e("DataParseHandler ,initJsonData fail");
            return null;
        }

        byte[] body;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The body always starts with the type as a short, so an unlisted type still yields a
            // packet holding only that type.
            baos.write(ByteEncoder.shortBytes((short) type));
            // 83 and 84 write only "extra"; 85 writes an int error code then "msg"; 86 writes the
            // activity name and two long times; 87 writes three strings in expid, event, msg
            // order.
            switch (type) {
                case 83: {
                    String exp_id = values.getAsString("extra");
                    FieldEncoder.writeString(baos, exp_id);
                    break;
                }
                case 84: {
                    String exp_id = values.getAsString("extra");
                    FieldEncoder.writeString(baos, exp_id);
                    break;
                }
                case 85: {
                    // getAsInteger returns null for a missing key, and unboxing it throws; the
                    // catch below turns that into a null result.
                    baos.write(ByteEncoder
                            .intBytes(values.getAsInteger("err_code")));
                    String exp_id = values.getAsString("msg");
                    FieldEncoder.writeString(baos, exp_id);
                    break;
                }
                case 86: {
                    FieldEncoder.writeString(baos, values.getAsString("activity_name"));
                    baos.write(ByteEncoder.longBytes(values.getAsLong("resume_time")));
                    baos.write(ByteEncoder.longBytes(values.getAsLong("pause_time")));
                    break;
                }
                case 87: {
                    String expid = values.getAsString("expid");
                    FieldEncoder.writeString(baos, expid);
                    String log = values.getAsString("event");
                    FieldEncoder.writeString(baos, log);
                    String e = values.getAsString("msg");
                    FieldEncoder.writeString(baos, e);
                    break;
                }
                default:
                    break;
            }
            baos.flush();
            baos.close();
            body = baos.toByteArray();

            if (body == null) {
                UlogUtil.w(type + "序列化失败");
                return null;
            }
            return buildPacket(body);
        } catch (Exception e) {
            UlogUtil.printThrowable(e);
            return null;
        }
    }

    /**
     * When eventTable is set, picks publicTable by publicName and clears the listener cache; a
     * missing public table only logs, and buildPacket then falls back to the preset header.
     */
    public final void init() {
        if (!initialized) {
            if (UlogUtil.debug) {
                throw new RuntimeException("init fail ,please check !");
            }
            UlogUtil.e("DataParseHandler ,initJsonData fail");
            return;
        }
        if (eventTable != null) {
            publicTable = eventTable.get(publicName);
            if (publicTable == null) {
                UlogUtil.w("公共字段获取为空，请检查时是否放入.dat文件，或者init时传入的publicName是否正确，如果只使用分析功能，不上报数据，可以忽略该条日志");
            }
            Analytics.getUploadListener().clearCache();
        }
        if (Analytics.isAutoPost()) {
            commonValues.putAll(Analytics.getUploadListener().buildValues());
        }
    }

    // layout: length, 1, protocol version, 2, CRC32, public fields + table fields
    public final byte[] buildPacket(byte[] tablePacket) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] publicFields;
        if(publicTable == null){
            UlogUtil.i("未解析成功.dat文件公共字段，将加载预置字段");
            publicFields = FieldEncoder.buildHeader();
        } else {
            if (Analytics.isAutoPost()) {
                // Both timestamps are seconds since the epoch cast to int; _sessionid copies
                // ReportClient's current sessionId.
                commonValues.put("_uptime", (int) (System.currentTimeMillis() / 1000));
                commonValues.put("_sessionid", ReportClient.getInstance().sessionId);
            }

            if (Analytics.isEncryptEnabled()) {
                commonValues.put("uptime", (int) (System.currentTimeMillis() / 1000));
            }
            publicFields = FieldEncoder.serialize(publicTable, commonValues);
        }
        // Serializing commonValues against the public table can fail, and the whole packet is then
        // dropped.
        if (publicFields == null) {
            UlogUtil.w("公共字段为空，不能上报");
            return null;
        }
        baos.write(publicFields);
        baos.write(tablePacket);
        baos.flush();
        // len covers public fields plus body. Example: 40 public bytes and 60 body bytes give len
        // 100 and a length prefix of 113; the short cast keeps only the low 16 bits.
        int len = baos.size();
        byte[] data = baos.toByteArray();
        baos.close();
        CRC32 crc = new CRC32();
        try {
            crc.update(data);
        } catch (Exception e) {
            UlogUtil.printThrowable(e);
            // If the checksum step throws, a packet is still produced, with 0 in the CRC slot.
            crc = null;
        }
        baos = new ByteArrayOutputStream();
        baos.write(ByteEncoder.shortBytes((short) (len + 13)));
        baos.write(ByteEncoder.textBytes((byte) 1));
        baos.write(ByteEncoder.intBytes(protocolVersion));
        baos.write(ByteEncoder.shortBytes((short) 2));
        if (crc != null) {
            baos.write(ByteEncoder.intBytes((int) crc.getValue()));
        } else {
            baos.write(ByteEncoder.intBytes(0));
        }
        baos.write(data);
        baos.flush();
        byte[] result = baos.toByteArray();
        baos.close();
        return result;
    }



    public static DataParser instance;
}
