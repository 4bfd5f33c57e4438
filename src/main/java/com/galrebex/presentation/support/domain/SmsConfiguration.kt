/*
 * Holds an SMS country code and optional phone number and passes them through a Parcel in a fixed
 * order: country code, then phone number.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SmsConfiguration(
    val countryCode: String,
    val phoneNumber: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            writeString(countryCode)
            writeString(phoneNumber)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SmsConfiguration> {
        override fun createFromParcel(parcel: Parcel) =
            SmsConfiguration(
                parcel.readString()!!,
                parcel.readString(),
            )

        override fun newArray(size: Int) = arrayOfNulls<SmsConfiguration>(size)
    }
}
