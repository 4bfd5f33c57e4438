/*
 * Makes two strings plus a list of FAQMarketItem records Parcelable. Rather than a typed-list
 * call, writeToParcel writes the market count and then has each market write its own fields
 * inline, and the private constructor undoes this through FAQMarketItem.CREATOR.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FAQVehicleItem(
    val projectCode: String,
    val structureWeek: String,
    val markets: List<FAQMarketItem>
): Parcelable {
    // Markets are read back as a count followed by the untagged items written by writeToParcel
    private constructor(parcel: Parcel): this(
        parcel.readString()!!, parcel.readString()!!,
        List(parcel.readInt()) { FAQMarketItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(projectCode)
        dest.writeString(structureWeek)
        // For example, two markets give the int 2 followed by two five-field records, while an
        // empty list writes 0 and reads back as an empty list.
        dest.writeInt(markets.size)
        for (market in markets) market.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FAQVehicleItem> {
        override fun createFromParcel(source: Parcel): FAQVehicleItem {
            return FAQVehicleItem(source)
        }

        override fun newArray(size: Int): Array<FAQVehicleItem?> {
            return arrayOfNulls(size)
        }

    }
}
