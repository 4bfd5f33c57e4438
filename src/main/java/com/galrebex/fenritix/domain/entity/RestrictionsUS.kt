/*
 * Holds time, duration and weekday limits as nullable strings and makes them passable through an
 * Android Parcel: writeToParcel flattens the fields and the nested Creator rebuilds an equal
 * instance.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RestrictionsUS(
    val startTime: String?,
    val endTime: String?,
    val minDuration: String?,
    val maxDuration: String?,
    val weekdays: List<String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so changing either side alone would mix up the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(minDuration)
        dest.writeString(maxDuration)
        dest.writeStringList(weekdays)
    }

    class Creator : Parcelable.Creator<RestrictionsUS> {
        override fun createFromParcel(parcel: Parcel): RestrictionsUS {
            return RestrictionsUS(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<RestrictionsUS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RestrictionsUS> = Creator()
    }
}
