/*
 * Holds a postal address as seven nullable strings that kotlinx can serialize and a Parcel can
 * carry. CbvCustomer parcels it as each element of its address list. createFromParcel reads the
 * strings in exactly the order writeToParcel writes them, with no flag or length prefix of its
 * own.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CustomerAddress(
    var addressType: String?,
    var city: String?,
    var countryCode: String?,
    var district: String?,
    var line1: String?,
    var line2: String?,
    var postalCode: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CustomerAddress> {
        override fun createFromParcel(parcel: Parcel): CustomerAddress = CustomerAddress(
            addressType = parcel.readString(),
            city = parcel.readString(),
            countryCode = parcel.readString(),
            district = parcel.readString(),
            line1 = parcel.readString(),
            line2 = parcel.readString(),
            postalCode = parcel.readString()
        )

        override fun newArray(size: Int): Array<CustomerAddress?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * A null field goes through Parcel.writeString, and readString returns it as null, so neither
     * side needs extra null markers. CbvCustomer writes the presence flag for a null address
     * before calling this method.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressType)
        out.writeString(city)
        out.writeString(countryCode)
        out.writeString(district)
        out.writeString(line1)
        out.writeString(line2)
        out.writeString(postalCode)
    }
}
