/*
 * Groups a retailer's facilities and partner names and writes them into a Parcel by hand. Each
 * list is written as a count followed by each element's own fields, with no per-element class
 * marker. Reading calls the element creators directly, in the same order.
 */
package com.galrebex.retailers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Retailer(
    val facilities: List<RetailerFacility> = emptyList(),
    val partnerNames: List<PartnerName> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many nested records to consume; an empty
        // list writes 0 and reads back as empty.
        out.writeInt(facilities.size)
        for (facility in facilities) {
            facility.writeToParcel(out, flags)
        }

        out.writeInt(partnerNames.size)
        for (partnerName in partnerNames) {
            partnerName.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Retailer> = RetailerCreator()
    }

    class RetailerCreator : Parcelable.Creator<Retailer> {
        override fun createFromParcel(parcel: Parcel): Retailer {
            val facilityCount = parcel.readInt()
            val facilities: MutableList<RetailerFacility> = ArrayList(facilityCount)
            for (i in 0 until facilityCount) {
                val retailerFacility = RetailerFacility.CREATOR.createFromParcel(parcel)
                facilities.add(retailerFacility)
            }

            // This count is read only after every facility record, because the facility fields sit
            // between the two counts in the stream.
            val partnerNameCount = parcel.readInt()
            val partnerNames: MutableList<PartnerName> = ArrayList(partnerNameCount)
            for (i in 0 until partnerNameCount) {
                val partnerName = PartnerName.CREATOR.createFromParcel(parcel)
                partnerNames.add(partnerName)
            }

            return Retailer(facilities, partnerNames)
        }

        override fun newArray(size: Int) = arrayOfNulls<Retailer>(size)
    }
}
