/*
 * Holds one brand entry with a name, a code and a mutable selection flag, and writes it to a
 * Parcel as two strings and an int that CREATOR reads back in that order.
 */
package com.galrebex.fenritix.ui.map.compose

import android.os.Parcel
import android.os.Parcelable

data class Brand(
    val name: String,
    val code: String,
    var isSelected: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
