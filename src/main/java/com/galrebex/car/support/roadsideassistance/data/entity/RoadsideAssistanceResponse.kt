/*
 * Holds the phone number and urgentlyLink returned for a roadside assistance request, both
 * nullable, and parcels them by hand in a fixed order.
 */
package com.galrebex.car.support.roadsideassistance.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RoadsideAssistanceResponse(
    val phoneNumber: String?,
    val urgentlyLink: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.phoneNumber)
        dest.writeString(this.urgentlyLink)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoadsideAssistanceResponse> =
            object : Parcelable.Creator<RoadsideAssistanceResponse> {

                // Reads the two strings in the same order writeToParcel wrote them, and uses no
                // !!, so a null phone number or link comes back as null.
                override fun createFromParcel(parcel: Parcel): RoadsideAssistanceResponse {
                    return RoadsideAssistanceResponse(
                        phoneNumber = parcel.readString(),
                        urgentlyLink = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RoadsideAssistanceResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
