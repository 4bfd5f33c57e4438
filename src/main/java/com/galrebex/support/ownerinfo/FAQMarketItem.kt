/*
 * Applies the same Parcelable scheme as FAQItem to four strings and a string list: writeToParcel
 * writes them in declaration order, and the private constructor, reached through CREATOR, reads
 * them back in that order. FAQVehicleItem writes these records back to back inside its own parcel,
 * so a field change here also shifts how its markets are read.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FAQMarketItem(
    val marketId: String,
    val jsonPath: String,
    val ownersManualUrl: String,
    val faqUrl: String,
    val articleUrls: List<String>
): Parcelable {
    private constructor(parcel: Parcel): this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(marketId)
        dest.writeString(jsonPath)
        dest.writeString(ownersManualUrl)
        dest.writeString(faqUrl)
        // Pairs with createStringArrayList in the constructor; an empty list round-trips as empty.
        dest.writeStringList(articleUrls)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<FAQMarketItem> {
        override fun createFromParcel(source: Parcel): FAQMarketItem {
            return FAQMarketItem(source)
        }

        override fun newArray(size: Int): Array<FAQMarketItem?> {
            return arrayOfNulls(size)
        }

    }
}
