/*
 * A unit and value pair, both stored as strings and made Parcelable by hand so that it can be
 * passed between Android components. The CREATOR must read the fields in exactly the order
 * writeToParcel writes them: unit, then value.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import android.os.Parcel
import android.os.Parcelable

data class Power(
    val unit: String = "",
    val value: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Power> = object : Parcelable.Creator<Power> {
            // The non-null assertions hold for parcels written by writeToParcel, because both
            // fields are non-null Strings.
            override fun createFromParcel(source: Parcel): Power = Power(
                source.readString()!!,
                source.readString()!!
            )

            override fun newArray(size: Int): Array<Power?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0
}
