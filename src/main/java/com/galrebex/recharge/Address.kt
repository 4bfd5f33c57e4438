package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * An address object containing information required for the address.
 * @property street street information intended for the address
 * @property city city information intended for the address
 * @property postalCode postal code information intended for the address
 * @property region region information intended for the address
 * @property countryCode country code information intended for the address
 */
@Keep
data class Address(
    val street: String,
    val city: String,
    val postalCode: String,
    val region: String,
    val countryCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so the two must be changed together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(street)
        out.writeString(city)
        out.writeString(postalCode)
        out.writeString(region)
        out.writeString(countryCode)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            // Each readString() is forced non-null. Writing never produces null because every
            // field is non-nullable, but a parcel from another writer with a null would throw
            // here.
            return Address(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
