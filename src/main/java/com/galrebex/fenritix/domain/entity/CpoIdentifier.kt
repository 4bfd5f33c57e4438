/*
 * Holds an optional key and value and sends them through an Android Parcel as two strings.
 * writeToParcel writes key then value, and createFromParcel reads them back in that same order, so
 * reordering one side swaps the fields.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CpoIdentifier(
    val key: String? = null,
    val value: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CpoIdentifier> {
        override fun createFromParcel(parcel: Parcel): CpoIdentifier {
            return CpoIdentifier(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CpoIdentifier?> {
            return arrayOfNulls(size)
        }
    }
}
