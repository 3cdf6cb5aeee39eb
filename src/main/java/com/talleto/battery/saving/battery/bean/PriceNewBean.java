/*
 * Holds three non-null strings as a parcelable value with field-wise equality. The constructor
 * rejects nulls, and equals, hashCode and toString cover all three fields. writeToParcel and
 * PriceNewBeanCreator pass the fields in the fixed order kpPrice, cpPrice, qpPrice.
 */
package com.talleto.battery.saving.battery.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PriceNewBean implements Parcelable {
    public String kpPrice;
    public String cpPrice;
    public String qpPrice;

    /**
     * The parameter names differ from the field names, and toString reuses the parameter names as
     * its labels.
     */
    public PriceNewBean(String kp_251, String cp_252, String qp_253) {
        Intrinsics.checkNotNullParameter(kp_251, "kp_251");
        Intrinsics.checkNotNullParameter(cp_252, "cp_252");
        Intrinsics.checkNotNullParameter(qp_253, "qp_253");
        this.kpPrice = kp_251;
        this.cpPrice = cp_252;
        this.qpPrice = qp_253;
    }

    public static final Parcelable.Creator<PriceNewBean> CREATOR = new PriceNewBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null and other types are unequal; the three fields are then compared in order with
        // null-tolerant equality.
        if (!(other instanceof PriceNewBean)) return false;
        PriceNewBean that = (PriceNewBean) other;
        if (!Intrinsics.areEqual(this.kpPrice, that.kpPrice)) return false;

        if (!Intrinsics.areEqual(this.cpPrice, that.cpPrice)) return false;

        if (!Intrinsics.areEqual(this.qpPrice, that.qpPrice)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, fields "a", "b", "c" give (97*31+98)*31+99 = 96354.
        int result = this.kpPrice.hashCode();
        result = 31 * result + this.cpPrice.hashCode();
        result = 31 * result + this.qpPrice.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PriceNewBean(");
        // Produces output such as PriceNewBean(kp_251=a, cp_252=b, qp_253=c).
        stringBuilder.append("kp_251=" + this.kpPrice + ", ");
        stringBuilder.append("cp_252=" + this.cpPrice + ", ");
        stringBuilder.append("qp_253=" + this.qpPrice + ')');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.kpPrice);
        out.writeString(this.cpPrice);
        out.writeString(this.qpPrice);
    }

    public static final class PriceNewBeanCreator implements Parcelable.Creator<PriceNewBean> {
        @Override
        public PriceNewBean createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads run left to right, matching the write order; a null string in the
            // parcel fails the constructor's null check.
            return new PriceNewBean(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public PriceNewBean[] newArray(int i) {
            // Returns an array of nulls of the requested size.
            return new PriceNewBean[i];
        }
    }
}
