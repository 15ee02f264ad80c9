/*
 * Parcelable creator for ConfigInfo: rebuilds one entry through its Parcel constructor and
 * allocates typed arrays.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigInfoCreator implements Parcelable.Creator<ConfigInfo> {

    @Override
    public ConfigInfo createFromParcel(Parcel in) {
        return new ConfigInfo(in);
    }

    @Override
    public ConfigInfo[] newArray(int size) {
        return new ConfigInfo[size];
    }

}
