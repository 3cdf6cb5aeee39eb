/*
 * Groups six strings into a value object that can travel in a Parcel. The constructor rejects
 * nulls, and equals, hashCode and toString each walk the six fields in declaration order.
 * writeToParcel and PriceBeanCreator must agree on that order, because the parcel holds only the
 * strings, with no names or count.
 */
package com.talleto.battery.saving.battery.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PriceBean implements Parcelable {
    public String kpPrice;
    public String cpPrice;
    public String qpPrice;
    /**
     * All six fields are public and mutable, so equality and the hash change if a field is
     * reassigned.
     */
    public String bid;
    public String frequency;
    public String reportedType;

    /**
     * The parameter names differ in case from the fields they fill (kpprice goes into kpPrice),
     * and toString uses the parameter spelling as its labels.
     */
    public PriceBean(String kpprice, String cpprice, String qpprice, String bid, String frequency, String reportedType) {
        Intrinsics.checkNotNullParameter(kpprice, "kpprice");
        Intrinsics.checkNotNullParameter(cpprice, "cpprice");
        Intrinsics.checkNotNullParameter(qpprice, "qpprice");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        Intrinsics.checkNotNullParameter(reportedType, "reportedType");
        this.kpPrice = kpprice;
        this.cpPrice = cpprice;
        this.qpPrice = qpprice;
        this.bid = bid;
        this.frequency = frequency;
        this.reportedType = reportedType;
    }

    public static final Parcelable.Creator<PriceBean> CREATOR = new PriceBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types give false; otherwise each field pair is compared with a
        // null-tolerant check, and the first mismatch returns false.
        if (!(other instanceof PriceBean)) return false;
        PriceBean that = (PriceBean) other;
        if (!Intrinsics.areEqual(this.kpPrice, that.kpPrice)) return false;
        if (!Intrinsics.areEqual(this.cpPrice, that.cpPrice)) return false;
        if (!Intrinsics.areEqual(this.qpPrice, that.qpPrice)) return false;
        if (!Intrinsics.areEqual(this.bid, that.bid)) return false;
        if (!Intrinsics.areEqual(this.frequency, that.frequency)) return false;
        if (!Intrinsics.areEqual(this.reportedType, that.reportedType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six hashes with multiplier 31, wrapping on int overflow; with every field "x"
        // (hash 120) the sum 120*29583456 = 3550014720 wraps to -744952576.
        int result = this.kpPrice.hashCode();
        result = 31 * result + this.cpPrice.hashCode();
        result = 31 * result + this.qpPrice.hashCode();
        result = 31 * result + this.bid.hashCode();
        result = 31 * result + this.frequency.hashCode();
        result = 31 * result + this.reportedType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PriceBean(");
        stringBuilder.append("kpprice=" + this.kpPrice + ", ");
        stringBuilder.append("cpprice=" + this.cpPrice + ", ");
        stringBuilder.append("qpprice=" + this.qpPrice + ", ");
        stringBuilder.append("bid=" + this.bid + ", ");
        stringBuilder.append("frequency=" + this.frequency + ", ");
        stringBuilder.append("reportedType=" + this.reportedType + ')');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.kpPrice);
        out.writeString(this.cpPrice);
        out.writeString(this.qpPrice);
        out.writeString(this.bid);
        out.writeString(this.frequency);
        out.writeString(this.reportedType);
    }

    public static final class PriceBeanCreator implements Parcelable.Creator<PriceBean> {
        @Override
        public PriceBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the six readString calls consume the
            // parcel in the order writeToParcel wrote the fields.
            return new PriceBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PriceBean[] newArray(int i) {
            // Returns an array of nulls of the requested size.
            return new PriceBean[i];
        }
    }
}
