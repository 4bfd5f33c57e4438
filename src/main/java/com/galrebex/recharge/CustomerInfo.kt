package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * A [CustomerInfo] object containing information required for recharge claim.
 * @property name name information intended for the customer
 * @property email email information intended for the customer
 * @property phone phone information intended for the customer
 * @property address address information for the customer
 */
@Keep
data class CustomerInfo(
    val name: String,
    val email: String,
    val phone: String,
    val address: Address
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is name, email, phone, then the address fields. Reordering these breaks
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
        out.writeString(phone)
        // The address is written inline with no class name or null marker, so it is read back with
        // Address.CREATOR at exactly this position.
        address.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<CustomerInfo> {
        override fun createFromParcel(parcel: Parcel): CustomerInfo {
            return CustomerInfo(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                Address.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CustomerInfo?> {
            return arrayOfNulls(size)
        }
    }
}
