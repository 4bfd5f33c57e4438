/*
 * Wraps a mutable list of geocode entries and parcels it as an Int count followed by each entry's
 * fields, written inline in list order.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class GeocodeModel(
    var geocodeList: MutableList<GeocodeEntry> = ArrayList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(geocodeList.size)
        geocodeList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<GeocodeModel> {
        override fun createFromParcel(parcel: Parcel): GeocodeModel {
            // Reads back exactly size entries; an empty list is written as 0 and decodes to an
            // empty list without any entry reads.
            val size = parcel.readInt()
            val list = ArrayList<GeocodeEntry>(size)
            repeat(size) {
                list.add(GeocodeEntry.createFromParcel(parcel))
            }
            return GeocodeModel(list)
        }

        override fun newArray(size: Int): Array<GeocodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
