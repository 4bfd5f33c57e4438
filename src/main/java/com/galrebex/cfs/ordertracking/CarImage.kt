/*
 * A serializable, parcelable image reference made of an optional type and URL. Both fields are
 * written as nullable strings and read back in the same order, so nulls survive a parcel round
 * trip.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarImage(
    val type: String? = null,
    val url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<CarImage> {
        override fun createFromParcel(parcel: Parcel): CarImage {
            // The arguments must follow the write order: type first, then url.
            return CarImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarImage?> {
            return arrayOfNulls(size)
        }
    }
}
