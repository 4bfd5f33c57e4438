/*
 * Carries a card's type, masked number and expiry month and year, all as optional strings, through
 * Android Parcels. writeToParcel and createFromParcel must keep the same field order, since Parcel
 * strings carry no names.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CreditCard(
    val creditCardType: String?=null,
    val maskedCreditCardNumber: String?=null,
    val validToMonth: String? =null,
    val validToYear: String?=null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creditCardType)
        dest.writeString(maskedCreditCardNumber)
        dest.writeString(validToMonth)
        dest.writeString(validToYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // Positional arguments map the read order to the constructor: type, masked number,
            // month, then year; a null written as a string comes back as null.
            return CreditCard(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
