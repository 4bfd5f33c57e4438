/*
 * Holds an optional day number and a time string and parcels them, writing day as a presence flag
 * plus value so that null and real values stay distinct.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class OpenClose(
    var day: Int? = null,
    var time: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = day
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
        dest.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<OpenClose> {
        override fun createFromParcel(parcel: Parcel): OpenClose {
            // The flag is read first; for day 0 the Parcel holds 1 then 0, so the second read
            // yields 0 rather than null.
            val day = if (parcel.readInt() == 0) null else parcel.readInt()
            return OpenClose(day, parcel.readString())
        }

        override fun newArray(size: Int): Array<OpenClose?> {
            return arrayOfNulls(size)
        }
    }
}
