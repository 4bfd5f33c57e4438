/*
 * Ties a non-null Location to an optional address and place id, and parcels them in order: first
 * the Location as a typed Parcelable, then the two strings.
 */
package com.galrebex.vocmaps.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class GeocodeEntry(
    var location: Location,
    var address: String?,
    var placeId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(location, flags)
        dest.writeString(address)
        dest.writeString(placeId)
    }

    companion object CREATOR : Parcelable.Creator<GeocodeEntry> {
        override fun createFromParcel(parcel: Parcel): GeocodeEntry {
            val location = parcel.readParcelable<Location>(GeocodeEntry::class.java.classLoader)
            // The Location is read before the strings to match the write order, and !! throws if
            // the Parcel held a null Location.
            return GeocodeEntry(location!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GeocodeEntry?> {
            return arrayOfNulls(size)
        }
    }
}
