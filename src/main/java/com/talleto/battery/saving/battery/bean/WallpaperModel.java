/*
 * Carries a wallpaper path and an integer type between components as a Parcelable. An instance can
 * only be built from a Parcel, either through CREATOR or through the public Parcel constructor.
 */
package com.talleto.battery.saving.battery.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperModel implements Parcelable {

    public static final Creator<WallpaperModel> CREATOR = new Creator<WallpaperModel>() {
        @Override
        public WallpaperModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new WallpaperModel(in);
        }

        @Override
        public WallpaperModel[] newArray(int size) {
            return new WallpaperModel[size];
        }
    };
    public String wallpaperPath;
    public int wallpaperType;

    public WallpaperModel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Reads the string and then the int, the same order writeToParcel writes them; changing
        // one side without the other misaligns the fields.
        wallpaperPath = in.readString();
        wallpaperType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(wallpaperPath);
        dest.writeInt(wallpaperType);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
