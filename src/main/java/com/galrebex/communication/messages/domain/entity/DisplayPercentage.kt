/*
 * Wraps one optional percentage, used for each side of InAppDisplaySettings, and parcels it as an
 * int presence flag followed by the value.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class DisplayPercentage(
        val percentage: Int?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DisplayPercentage> {
        override fun createFromParcel(parcel: Parcel): DisplayPercentage {
            return DisplayPercentage(parcel)
        }

        override fun newArray(size: Int): Array<DisplayPercentage?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The flag, not the value, decides null: a percentage of 0 is written as 1, 0 and read back as
     * 0, while null is a single 0 and reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (percentage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percentage)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
