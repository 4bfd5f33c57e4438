/*
 * Describes one facility with its addresses and optional contact fields. It parcels an address
 * count, then each address's ten strings inline, then email, parmaPartnerCode and phone.
 */
package com.galrebex.retailers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetailerFacility(
    val addresses: List<RetailerAddress> = emptyList(),
    val generalContactEmail: String? = null,
    val parmaPartnerCode: String? = null,
    val phone: String? = null
) : Parcelable {
    /**
     * Zero, because these fields hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(addresses.size)
        for (document in addresses) {
            document.writeToParcel(out, flags)
        }

        out.writeString(generalContactEmail)
        out.writeString(parmaPartnerCode)
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetailerFacility> = RetailerFacilityCreator()
    }

    class RetailerFacilityCreator : Parcelable.Creator<RetailerFacility> {
        override fun createFromParcel(parcel: Parcel): RetailerFacility {
            // The addresses must be read before the three strings because they were written first;
            // with a count of 2, twenty strings come before the email.
            val count = parcel.readInt()

            val addresses: MutableList<RetailerAddress> = ArrayList(count)
            for (i in 0 until count) {
                val retailerAddress = RetailerAddress.CREATOR.createFromParcel(parcel)
                addresses.add(retailerAddress)
            }

            // Left-to-right argument evaluation reads email, parmaPartnerCode, then phone,
            // matching the write order.
            return RetailerFacility(addresses, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<RetailerFacility>(size)
    }
}
