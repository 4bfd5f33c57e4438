/*
 * Holds a customer record (an optional list of possibly-null addresses plus seven nullable
 * strings) that kotlinx can serialize and Android can pass through a Parcel. The code in
 * writeToParcel and CREATOR.createFromParcel must agree on one fixed layout: the address block
 * comes first, then customerId, email, firstName, gender, lastName, market and phone.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CbvCustomer(
    var addresses: List<CustomerAddress?>?,
    var customerId: String?,
    var email: String?,
    var firstName: String?,
    var gender: String?,
    var lastName: String?,
    var market: String?,
    var phone: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CbvCustomer> {
        override fun createFromParcel(parcel: Parcel): CbvCustomer {
            // A leading 0 means the list itself was null. Otherwise a size follows, then one
            // presence flag per element before that element's fields, e.g. [a, null] arrives as 1,
            // 2, 1, <a's seven strings>, 0.
            val addresses = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CustomerAddress?>(size).apply {
                    repeat(size) {
                        add(
                            if (parcel.readInt() == 0) null else CustomerAddress.createFromParcel(
                                parcel
                            )
                        )
                    }
                }
            } else {
                null
            }

            // The strings are read in the exact order writeToParcel writes them. Reordering either
            // side shifts every later field into the wrong property.
            return CbvCustomer(
                addresses = addresses,
                customerId = parcel.readString(),
                email = parcel.readString(),
                firstName = parcel.readString(),
                gender = parcel.readString(),
                lastName = parcel.readString(),
                market = parcel.readString(),
                phone = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CbvCustomer?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing 1 before the size lets the reader tell a null list from an empty one: null
        // writes only 0, while an empty list writes 1 then 0.
        addresses?.run {
            out.writeInt(1)
            out.writeInt(size)
            forEach { address ->
                if (address == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    address.writeToParcel(out, flags)
                }
            }
        } ?: out.writeInt(0)

        out.writeString(customerId)
        out.writeString(email)
        out.writeString(firstName)
        out.writeString(gender)
        out.writeString(lastName)
        out.writeString(market)
        out.writeString(phone)
    }
}
