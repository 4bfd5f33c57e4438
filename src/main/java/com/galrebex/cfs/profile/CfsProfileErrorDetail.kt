/*
 * Carries one validation error for a named property, with an error type and optional details, and
 * passes between Android components as a Parcelable. writeToParcel and the Creator must keep the
 * same field order: propertyName, errorType, then details.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CfsProfileErrorDetail(
    var propertyName: String,
    var errorType: String,
    var details: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(propertyName)
        out.writeString(errorType)
        out.writeString(details)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CfsProfileErrorDetail> {
        /**
         * Reads the strings back in write order, and the reads can't be reordered without mixing
         * up the fields. The !! means a null propertyName or errorType in the Parcel throws
         * instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = CfsProfileErrorDetail(
            propertyName = parcel.readString()!!,
            errorType = parcel.readString()!!,
            details = parcel.readString(),
        )

        override fun newArray(i: Int) = arrayOfNulls<CfsProfileErrorDetail>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CfsProfileErrorDetail> = Creator()
    }
}
