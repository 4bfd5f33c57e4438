/*
 * Represents opening hours as a round-the-clock flag, regular hours, and exceptional openings and
 * closings, and writes them into a Parcel by hand. Each list is stored as a presence flag, a size
 * and its elements, and the companion creator reads them back in the same order through the
 * element types' creators.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OpeningTimes(
    val twentyFourSeven: Boolean = false,
    val regularHours: List<RegularHour>?,
    val exceptionalOpenings: List<Period>?,
    val exceptionalClosings: List<Period>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The Boolean goes out as 1 or 0, and reading treats any non-zero int as true.
            writeInt(if (twentyFourSeven) 1 else 0)
            // A null list writes only 0, while a list of two writes 1, then 2, then each element's
            // own data, so an empty list stays distinct from null.
            if (regularHours == null) writeInt(0) else {
                writeInt(1)
                writeInt(regularHours.size)
                regularHours.forEach { it.writeToParcel(this, flags) }
            }
            if (exceptionalOpenings == null) writeInt(0) else {
                writeInt(1)
                writeInt(exceptionalOpenings.size)
                exceptionalOpenings.forEach { it.writeToParcel(this, flags) }
            }
            if (exceptionalClosings == null) writeInt(0) else {
                writeInt(1)
                writeInt(exceptionalClosings.size)
                exceptionalClosings.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OpeningTimes> {
        override fun createFromParcel(parcel: Parcel): OpeningTimes {
            return OpeningTimes(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { RegularHour.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Period>().createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Period>().createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<OpeningTimes?> {
            return arrayOfNulls(size)
        }
    }
}
