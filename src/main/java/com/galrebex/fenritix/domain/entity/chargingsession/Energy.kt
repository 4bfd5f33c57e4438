/*
 * Holds an energy amount as unit and value strings and implements Parcelable by hand, writing and
 * reading the two strings in the same order.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import android.os.Parcel
import android.os.Parcelable

data class Energy(
    val unit: String = "",
    val value: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes unit before value; createFromParcel reads them back in this order, so changing the
     * order on one side only would swap the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(unit)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Energy> = object : Parcelable.Creator<Energy> {
            // The !! is only reached with null if a parcel holds a null string, which
            // writeToParcel never writes since both properties are non-null.
            override fun createFromParcel(parcel: Parcel): Energy = Energy(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Energy?> = arrayOfNulls(size)
        }
    }
}
