/*
 * Holds one app's lock record, which can be stored through LitePal by extending DataSupport and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order and with the same encoding. CREATOR sends each incoming
 * parcel to that constructor.
 */
package com.talleto.battery.saving.battery.bean;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

/**
 * lock info
 */

public class CommLockInfo extends DataSupport implements Parcelable {
    public long timestamp;
    public String appName;
    public String packageName;
    public boolean locked;
    public boolean enabled;
    public ApplicationInfo appInfo;
    public boolean notifying;
    public String title;
    public boolean visible;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // The nested parcelable is written with the same flags, and on reading it is rebuilt with
        // ApplicationInfo's class loader.
        dest.writeParcelable(this.appInfo, flags);
        dest.writeByte(this.notifying ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeByte(this.visible ? (byte) 1 : (byte) 0);
    }

    /**
     * Creates a record with default field values, to be filled in through the public fields.
     */
    public CommLockInfo() {
    }

    public CommLockInfo(Parcel in) {
        this.timestamp = in.readLong();
        this.appName = in.readString();
        this.packageName = in.readString();
        this.locked = in.readByte() != 0;
        this.enabled = in.readByte() != 0;
        this.appInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        this.notifying = in.readByte() != 0;
        this.title = in.readString();
        this.visible = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CommLockInfo> CREATOR = new Parcelable.Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel source) {
            return new CommLockInfo(source);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };
}
