/*
 * Holds ten optional address fields and parcels them as ten nullable strings in declaration order.
 * Every field defaults to null, so serialized input may leave any of the keys out.
 */
package com.galrebex.retailers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetailerAddress(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val addressLine4: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val district: String? = null,
    val languageCode: String? = null,
    val postalCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The creator reads by position, so a new field must take the same slot here and there, or
     * every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressLine1)
        out.writeString(addressLine2)
        out.writeString(addressLine3)
        out.writeString(addressLine4)
        out.writeString(city)
        out.writeString(countryCode)
        out.writeString(countryName)
        out.writeString(district)
        out.writeString(languageCode)
        out.writeString(postalCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailerAddress> = RetailerAddressCreator()
    }

    class RetailerAddressCreator : Parcelable.Creator<RetailerAddress> {
        override fun createFromParcel(parcel: Parcel): RetailerAddress {
            // Arguments are evaluated left to right, so the Nth readString fills the Nth
            // parameter, from addressLine1 through postalCode.
            return RetailerAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RetailerAddress>(size)
    }
}
