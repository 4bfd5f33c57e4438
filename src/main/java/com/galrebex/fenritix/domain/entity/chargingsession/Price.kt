/*
 * Price fields made Parcelable by hand, where each Boolean is written as an Int (1 or 0) and read
 * back as true when it is nonzero. The CREATOR reads the values in the same order and with the
 * same types as writeToParcel writes them: a string, two floats, two ints, a string and an int.
 * Any change to the fields must update both sides together.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import android.os.Parcel
import android.os.Parcelable
import java.util.Currency
import java.util.Locale

data class Price(
    val currencyCode: String = Currency.getInstance(Locale.getDefault()).toString(),
    val minorExclVat: Float = 0f,
    val minorInclVat: Float = 0f,
    val minorSessionPrice: Boolean = false,
    val minorDiscountPrice: Boolean = false,
    val vat: String = "",
    val danaos: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            // The positions must match writeToParcel, because a parcel has no field names and a
            // shifted read would give the wrong values.
            override fun createFromParcel(source: Parcel): Price = Price(
                source.readString()!!,
                source.readFloat(),
                source.readFloat(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString()!!,
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeFloat(minorExclVat)
        dest.writeFloat(minorInclVat)
        // For example, true is written as 1, and createFromParcel turns it back into true through
        // the != 0 check.
        dest.writeInt(if (minorSessionPrice) 1 else 0)
        dest.writeInt(if (minorDiscountPrice) 1 else 0)
        dest.writeString(vat)
        dest.writeInt(if (danaos) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
