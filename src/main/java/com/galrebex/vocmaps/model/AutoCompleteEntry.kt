/*
 * Pairs a place id with its description and carries the pair across a Parcel by writing and
 * reading the two strings in the same order.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class AutoCompleteEntry(
    var placeId: String? = null,
    var description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeId)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<AutoCompleteEntry> {
        override fun createFromParcel(parcel: Parcel): AutoCompleteEntry {
            // Reads placeId first, then description, matching the write order; either one may come
            // back null.
            return AutoCompleteEntry(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AutoCompleteEntry?> {
            return arrayOfNulls(size)
        }
    }

}
