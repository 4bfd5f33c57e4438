/*
 * Holds nullable account fields and implements Parcelable by hand, writing and reading the four
 * strings in matching order.
 */
package com.galrebex.cfs.accounts

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed by code shrinking.
 */
@Keep
data class CfsAccount(
    val id: String? = null,
    val countryCode: String? = null,
    val brand: String? = null,
    val phone: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, or the values would land in the wrong
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(countryCode)
        out.writeString(brand)
        out.writeString(phone)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by that name when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<CfsAccount> {
            override fun createFromParcel(parcel: Parcel): CfsAccount = CfsAccount(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<CfsAccount?> = arrayOfNulls(size)
        }
    }
}
