package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A profile's postal address: up to four street lines, postal code, city, administrative area and
 * country, all optional. The profile screens edit these fields by property (FieldAccessor), and
 * AddressMapper converts them to and from the account API's AcountAddressV1.
 */
@Keep
data class Address(
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null,
    var line4: String? = null,
    var postalCodeNumber: String? = null,
    var city: String? = null,
    var administrativeArea: String? = null,
    var country: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in the order createFromParcel reads them back.
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(line3)
        dest.writeString(line4)
        dest.writeString(postalCodeNumber)
        dest.writeString(city)
        dest.writeString(administrativeArea)
        dest.writeString(country)
    }

    class AddressCreator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel) = Address(
            line1 = parcel.readString(),
            line2 = parcel.readString(),
            line3 = parcel.readString(),
            line4 = parcel.readString(),
            postalCodeNumber = parcel.readString(),
            city = parcel.readString(),
            administrativeArea = parcel.readString(),
            country = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = AddressCreator()
    }
}
