/*
 * Describes opening hours as an open-now flag, an optional list of Period objects and optional
 * weekday text lines, and parcels all three in a fixed order that createFromParcel reads back the
 * same way. openNow and periods each get a leading 0/1 presence flag, and periods are written
 * inline after a count.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class OpeningHoursModel(
    val openNow: Boolean? = null,
    val periods: List<Period>? = null,
    val weekdayText: List<String>? = arrayListOf<String>()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (openNow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an Int after the presence 1: true writes 1 and false writes
            // 0.
            dest.writeInt(if (openNow) 1 else 0)
        }
        if (periods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(periods.size)
            periods.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeStringList(weekdayText)
    }

    companion object CREATOR : Parcelable.Creator<OpeningHoursModel> {
        override fun createFromParcel(parcel: Parcel): OpeningHoursModel {
            val openNowFlag = parcel.readInt()
            val openNow = if (openNowFlag == 0) null else parcel.readInt() != 0

            val periodsFlag = parcel.readInt()
            val periods = if (periodsFlag == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Period>(size)
                repeat(size) {
                    list.add(Period.CREATOR.createFromParcel(parcel))
                }
                list
            }

            // createStringArrayList pairs with writeStringList, which encodes a null list on its
            // own, so weekdayText needs no extra flag.
            val weekdayText = parcel.createStringArrayList()
            return OpeningHoursModel(openNow, periods, weekdayText)
        }

        override fun newArray(size: Int): Array<OpeningHoursModel?> {
            return arrayOfNulls(size)
        }
    }
}
