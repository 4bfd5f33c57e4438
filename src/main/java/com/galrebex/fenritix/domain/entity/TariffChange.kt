/*
 * Parcels a tariff id and an optional validFrom value. The id is written as a string, and
 * validFrom as an int presence flag followed by the long. createFromParcel reads them back in that
 * same order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class TariffChange(
    val tariffId: String? = null,
    val validFrom: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TariffChange> {
        override fun createFromParcel(parcel: Parcel) = TariffChange(
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong()
        )

        override fun newArray(size: Int): Array<TariffChange?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(tariffId)
            // A flag of 0 alone stands for null, so createFromParcel reads no long after it.
            if(validFrom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(validFrom)
            }
        }
    }
}
