/*
 * Holds four non-null strings as a parcelable value with field-wise equality. equals, hashCode and
 * toString cover the same four fields, so records with equal strings compare equal and hash alike.
 * writeToParcel and DownldBeanCreator move the fields in one fixed order.
 */
package com.talleto.battery.saving.battery.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DownldBean implements Parcelable {
    public String versionId;
    public String versionBody;
    public String mustUpdate;
    public String downloadUrl;

    /**
     * Each argument is checked for null, which lets hashCode call hashCode on every field without
     * a null test, as long as the public fields stay non-null.
     */
    public DownldBean(String versionId, String versionBody, String mustUpdate, String downloadUrl) {
        Intrinsics.checkNotNullParameter(versionId, "versionId");
        Intrinsics.checkNotNullParameter(versionBody, "versionBody");
        Intrinsics.checkNotNullParameter(mustUpdate, "mustUpdate");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        this.versionId = versionId;
        this.versionBody = versionBody;
        this.mustUpdate = mustUpdate;
        this.downloadUrl = downloadUrl;
    }

    public static final Parcelable.Creator<DownldBean> CREATOR = new DownldBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and any other type are unequal; otherwise fields are compared with null-tolerant
        // equality in declaration order, and the first mismatch returns false.
        if (!(other instanceof DownldBean)) return false;
        DownldBean that = (DownldBean) other;
        if (!Intrinsics.areEqual(this.versionId, that.versionId)) return false;
        if (!Intrinsics.areEqual(this.versionBody, that.versionBody)) return false;
        if (!Intrinsics.areEqual(this.mustUpdate, that.mustUpdate)) return false;
        if (!Intrinsics.areEqual(this.downloadUrl, that.downloadUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in declaration order; for example fields
        // "a", "b", "c", "d" give ((97*31+98)*31+99)*31+100 = 2987074.
        int result = this.versionId.hashCode();
        result = 31 * result + this.versionBody.hashCode();
        result = 31 * result + this.mustUpdate.hashCode();
        result = 31 * result + this.downloadUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DownldBean(");
        stringBuilder.append("versionId=" + this.versionId + ", ");
        stringBuilder.append("versionBody=" + this.versionBody + ", ");
        stringBuilder.append("mustUpdate=" + this.mustUpdate + ", ");
        stringBuilder.append("downloadUrl=" + this.downloadUrl + ')');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.versionId);
        out.writeString(this.versionBody);
        out.writeString(this.mustUpdate);
        out.writeString(this.downloadUrl);
    }

    public static final class DownldBeanCreator implements Parcelable.Creator<DownldBean> {
        @Override
        public DownldBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the four strings in the order writeToParcel wrote them; a null read from the
            // parcel fails the constructor's null check.
            return new DownldBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public DownldBean[] newArray(int i) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new DownldBean[i];
        }
    }
}
