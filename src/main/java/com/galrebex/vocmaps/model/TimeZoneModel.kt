/*
 * Holds a time zone id, name and status, all nullable strings. It writes them to a Parcel in that
 * order, and TimeZoneModelCreator reads them back in the same order.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class TimeZoneModel(
    var id: String? = null,
    var name: String? = null,
    var status: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so each field needs no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneModel> = TimeZoneModelCreator()
    }

    class TimeZoneModelCreator : Parcelable.Creator<TimeZoneModel> {
        override fun createFromParcel(source: Parcel): TimeZoneModel {
            return TimeZoneModel(
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TimeZoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
