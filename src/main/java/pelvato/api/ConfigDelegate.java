package pelvato.api;

/**
 * 配置委托接口
 */
public interface ConfigDelegate {
    /**
     * 储存长整型
     * @param key
     * @param value
     */
    public void storeLong(String key, Long value);

    /**
     * 储存字符串
     * @param key
     * @param value
     */
    public void storeString(String key, String value);

    /**
     * 查询字符串
     * @param key
     * @param defaultValue
     * @return
     */
    public String getStringValue(String key, String defaultValue);

    /**
     * 获取android id
     * @return
     */
    public String getAndroidId();

    /**
     * 获取session id
     * @return
     */
    public String getSessionId();

    /**
     * 获取渠道
     * @return
     */
    public String getChannel();

    /**
     * 获取手机型号
     * @return
     */
    public String getDeviceModel();

    /**
     * 获取移动国家号码
     * @return
     */
    public String getMccCode();

    /**
     * 获取屏幕分辨率
     * @return
     */
    public String getScreenResolution();

    /**
     * 获取内存容量
     * @return
     */
    public String getTotalMemory();

}
