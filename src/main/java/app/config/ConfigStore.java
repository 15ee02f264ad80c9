/*
 * Parses a JSON document's "data" array into entries grouped by function type and then by section,
 * sorts each section by ascending priority, and answers lookups from that map. parseJson and
 * reload both load under one lock, and reload reads the file at ConfigSource's path only when
 * nothing is loaded yet. After a successful load the JSON cache is refreshed to match, and
 * getValue feeds that cache the data of each section's first, lowest-priority entry.
 */
package app.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import pelvato.util.CloudLog;
import pelvato.util.JsonFileStore;

/**
 * desp: 主要做配置数据的解析存储和数据取值操作，其数据来源通过ConfigSource拿到
 */
public class ConfigStore {

    /**
     * Created lazily by getInstance under a class-level lock with a second null check, so
     * concurrent first calls build one instance.
     */
    public static ConfigStore instance;
    /**
     * Guards loading in parseJson and reload; lookups read the map without taking it.
     */
    public final Object lock = new Object();
    /**
     * 按 功能类型分类并进行section及具体key-value的分类
     */
    public ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigInfo>>> sectionsByType = new ConcurrentHashMap<>();

    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized(ConfigStore.class){
                if(instance == null){
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    //解析数据并写入缓存
    public int parseJson(JSONObject json) {
      synchronized(lock){
          return loadConfigs(json);
      }
    }

    public final int loadConfigs(JSONObject json) {
        if(json == null || json.length() == 0){
            return 0;
        }
        // The current map is copied so the old data can be restored if the new document has no
        // entries or parsing fails.
        ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigInfo>>> sectionsByTypeTemp = new ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigInfo>>>(sectionsByType);
        //重新解析的时候需要将已有数据清空
        sectionsByType.clear();
        try {
            CloudLog.logDebug("start to parse datas:");
            JSONArray jsonArray = json.getJSONArray("data");
            if (jsonArray == null || jsonArray.length() < 1) {
                CloudLog.logDebug("jsonArray data invalid");
                sectionsByType = sectionsByTypeTemp;
                return 0;
            }

            int parsed = 0;
            JSONObject objectTemp;
            for (int i = 0, count = jsonArray.length(); i < count; i++) {
                objectTemp = jsonArray.getJSONObject(i);
                // A missing func_type reads as 0 and a missing section as an empty string, so such
                // entries are still grouped under those keys.
                ConcurrentHashMap<String, List<ConfigInfo>> sectionObject = sectionsByType.get(objectTemp
                        .optInt("func_type"));
                if (sectionObject == null) {
                    sectionObject = new ConcurrentHashMap<String, List<ConfigInfo>>(1);
                }
                String section = objectTemp.optString("section");
                List<ConfigInfo> list = sectionObject.get(section);
                if (list == null) {
                    list = new ArrayList<ConfigInfo>();
                }

                ConfigInfo info = new ConfigInfo();
                info.setFuncType(objectTemp.optInt("func_type"));
                info.setPriority(objectTemp.optInt("priority"));
                info.setSection(section);
                // get throws when key_value is absent, which aborts the whole load and restores
                // the previous map; the value is kept as the text toString gives.
                info.setData(objectTemp.get("key_value").toString());

                list.add(info);
                CloudLog.logDebug(info.getSection());
                sectionObject.put(section, list);
                sectionsByType.put(objectTemp.optInt("func_type"), sectionObject);
                parsed++;
            }
            for(Integer key: sectionsByType.keySet()){
                ConcurrentHashMap<String, List<ConfigInfo>> sectionObject = sectionsByType.get(key);
                if(sectionObject != null){
                    for(String sectKey:sectionObject.keySet()){
                        List<ConfigInfo> list = sectionObject.get(sectKey);
                        if(list != null && list.size() >1){

                            //按优先级值升序排列
                            Collections.sort(list);
                            sectionObject.put(sectKey, list);
                        }
                    }
                    sectionsByType.put(key, sectionObject);
                }
            }
            // Runs only once the new map is complete, so cached JSON objects are re-read from the
            // new values and keys that are now empty are dropped.
            ConfigJsonCache.refreshCache();
            return parsed;
        } catch (Exception e) {
            CloudLog.logErrorWithCause("parse datas failed", e);
            sectionsByType = sectionsByTypeTemp;
        }
        return 0;
    }

    public List<ConfigInfo> getConfigs(Integer funcType, String module) {
        ConcurrentHashMap<String, List<ConfigInfo>> sectionObject = sectionsByType.get(funcType);
        if (sectionObject == null) {
            return null;
        }
        // A new list holding the section's entries, so changing it leaves the stored list intact;
        // null is returned when the type or section has none.
        List<ConfigInfo> result = new ArrayList<ConfigInfo>();
        List<ConfigInfo> list = sectionObject.get(module);
        if(list != null){
            result.addAll(list);
        }
        if (result.size() <= 0) {
            return null;
        }
        return result;
    }

    public ConcurrentHashMap<Integer, ConcurrentHashMap<String, List<ConfigInfo>>> getSectionsByType() {
        return sectionsByType;
    }

    public String getValue(Integer funcType, String module) {
        List<ConfigInfo> result = new ArrayList<ConfigInfo>();
        List<ConfigInfo> list = getConfigs(funcType, module);
        if(list != null){
            result.addAll(list);
        }
        if (result.size() < 1){
            // An empty string, not null, marks a missing value; ConfigJsonCache treats that as no
            // configuration.
            return "";
        }
        ConfigInfo info = result.get(0);
        if(info == null || info.getData() == null){
            return "";
        }
        return info.getData();
    }

    public void reload() {
        synchronized (lock){
            // A non-empty map means data is already loaded, possibly by parseJson, so the file is
            // not read again.
            if(sectionsByType.size() > 0){
                CloudLog.logDebug("cfg already populated : " + sectionsByType.size());
                return;
            }
            String path = ConfigSource.getConfigPath();
            CloudLog.logDebug("realod data from " + path);
            JSONObject json = JsonFileStore.loadJson(path);
            loadConfigs(json);
        }
    }
}
