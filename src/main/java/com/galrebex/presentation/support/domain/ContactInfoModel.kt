/*
 * Holds a country code, a boolean flag and optional email and phone values, and moves them through
 * an Android parcel by writing and reading the four fields in one fixed order.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ContactInfoModel(
    val countryCode: String,
    val cbv: Boolean,
    var emailAddress: String? = null,
    var phoneNumber: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactInfoModel> {
        override fun createFromParcel(parcel: Parcel): ContactInfoModel {
            // Reads in the same order writeToParcel writes. A null country code makes the !!
            // throw, and any nonzero int reads back as true.
            return ContactInfoModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContactInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeInt(if (cbv) 1 else 0)
        parcel.writeString(emailAddress)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }
}
