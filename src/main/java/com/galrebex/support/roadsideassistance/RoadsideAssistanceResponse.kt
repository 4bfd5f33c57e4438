/*
 * Holds the roadside assistance reply, a phone number and a link, both nullable, and makes it
 * Parcelable. Because writeString and readString both allow null, an absent value survives the
 * round trip.
 */
package com.galrebex.support.roadsideassistance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RoadsideAssistanceResponse(
    val phoneNumber: String?,
    val urgentlyLink: String?
) : Parcelable {
    /**
     * Reads in write order, phone number first and link second.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(urgentlyLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoadsideAssistanceResponse> {
        override fun createFromParcel(parcel: Parcel): RoadsideAssistanceResponse {
            return RoadsideAssistanceResponse(parcel)
        }

        override fun newArray(size: Int): Array<RoadsideAssistanceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
