/*
 * Holds two nullable email strings and makes them parcelable. writeToParcel writes home and then
 * business, and CREATOR reads them back in that same order. Null values round-trip because Parcel
 * string reads and writes accept null.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EmailAddresses(
    var home: String? = null,
    var business: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailAddresses> = object : Parcelable.Creator<EmailAddresses> {
            override fun createFromParcel(parcel: Parcel): EmailAddresses {
                return EmailAddresses(
                    home = parcel.readString(),
                    business = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EmailAddresses?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here is the contract that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(home)
        parcel.writeString(business)
    }
}
