/*
 * Wraps one nullable formatted address for passing through a Parcel.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class ReverseGeocodeModel(
    var formattedAddress: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The single field is the whole payload; writeString accepts null, so no presence flag is
        // needed and readString in the creator gives null back.
        dest.writeString(formattedAddress)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReverseGeocodeModel> = ReverseGeocodeModelCreator()
    }

    class ReverseGeocodeModelCreator : Parcelable.Creator<ReverseGeocodeModel> {
        override fun createFromParcel(source: Parcel): ReverseGeocodeModel {
            return ReverseGeocodeModel(
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ReverseGeocodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
