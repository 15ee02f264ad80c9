/*
 * Holds one configuration entry (function type, section name, priority and raw data string) that
 * can travel through an Android Parcel or Java serialization and be ordered by priority. The
 * Parcel constructor must read fields in the same order writeToParcel writes them: int, string,
 * int, string.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ConfigInfo implements Parcelable, Serializable, Comparable{

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; each one is
     * built through the Parcel constructor.
     */
    public static final Parcelable.Creator<ConfigInfo> CREATOR = new ConfigInfoCreator();
    public int funcType;
    public String section;
    public int priority;
    public String data;

    public ConfigInfo() {

    }
    public ConfigInfo(Parcel in)
    {
        funcType = in.readInt();
        section = in.readString();
        priority = in.readInt();
        data = in.readString();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(Object another) {
        return comparePriority((ConfigInfo)another);
    }

    public int comparePriority(ConfigInfo another){
        // Orders by ascending priority: priority 2 compared with 5 gives -3, so the lower value
        // sorts first.
        return this.priority - another.priority;
    }

    public String getSection() {
        return section;
    }

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getData() {
        return data;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String toString(){
        return "ConfigInfo [func_type="+ funcType + ", section="+ section +
                ", priority=" + priority +", data=" + data + "]";
    }
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(funcType);
        dest.writeString(section);
        dest.writeInt(priority);
        dest.writeString(data);
    }

}
