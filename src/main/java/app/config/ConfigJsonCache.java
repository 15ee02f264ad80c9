/*
 * Caches parsed JSON objects per function type and module, keyed as "funcType,moduleName", on top
 * of the string values ConfigStore returns. getJson parses and stores the object on a miss.
 * refreshCache, which ConfigStore calls after loading new data, re-reads every cached key and
 * drops keys whose value has become empty. The int and string getters read single fields and fall
 * back to the given default.
 */
package app.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import pelvato.util.CloudLog;

public class ConfigJsonCache {
    public volatile static HashMap<String,JSONObject> cache;
    public static boolean refreshing;
    public static List<String> removedKeys;

    static{
        cache = new HashMap<String, JSONObject>();
        refreshing = false;
        removedKeys = new ArrayList<String>();
    }
    public synchronized static JSONObject getJson(Integer funcType,String moduleName){
        String key = funcType + "," + moduleName;
        JSONObject loadJson = cache.get(key);
        // A cache hit is bypassed while refreshing is set, so refreshCache can force each key to
        // be re-read from the store.
        if(loadJson == null || refreshing){
            String value = ConfigStore.getInstance().getValue(funcType, moduleName);
            if(TextUtils.isEmpty(value)){
                // Only a key that was already cached is recorded, and it is not removed here
                // because that would change the key set refreshCache is iterating over.
                if(loadJson != null){
                    removedKeys.add(key);
                }
                return null;
            }
            try {
                loadJson = new JSONObject(value);
                cache.put(key, loadJson);
            } catch (JSONException e) {
                CloudLog.logThrowable(e);
                return null;
            }
        }
        return loadJson;
    }

    public synchronized static void refreshCache(){
        removedKeys.clear();
        if(cache.size() > 0){
            Set<String> keys = cache.keySet();
            if(keys.size() > 0){
                Iterator<String> it = keys.iterator();
                refreshing = true;
                while(it.hasNext()){
                    String key = it.next();
                    try {
                        // Rebuilds the arguments from the key: "3,home" gives ["3","home"], while
                        // "3," from an empty module name gives just ["3"] because split drops
                        // trailing empty strings, hence the one-part branch.
                        String[] vals = key.split(",");
                        if(vals.length == 2){
                            getJson(Integer.parseInt(vals[0]), vals[1]);
                        } else if(vals.length == 1){
                            getJson(Integer.parseInt(vals[0]), "");
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        refreshing = false;
        if(removedKeys.size() > 0){
            for(String key: removedKeys){
                try{
                    cache.remove(key);
                } catch(Exception e){
                }
            }
        }
    }

    public static int getInt(Integer funcType,String moduleName,String key,int def){
        JSONObject json = getJson(funcType, moduleName);
        if(json != null){
            try{
                // optInt returns def when the key is missing or its value cannot be read as a
                // number.
                return json.optInt(key, def);
            } catch(Exception e){
                CloudLog.logThrowable(e);
            }
            return def;
        }
        return def;
    }
    public static String getString(Integer funcType,String moduleName,String key,String def){
        JSONObject json = getJson(funcType, moduleName);
        if(json != null){
            try{
                return json.optString(key,def);
            } catch(Exception e){
                CloudLog.logThrowable(e);
            }
            return def;
        }
        return def;
    }
}
