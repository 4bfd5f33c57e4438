/*
 * Holds one market entry from the market API and lets it pass through Android Parcels using
 * hand-written Parcelable code.
 */
package com.galrebex.support.marketcontent

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MarketContentResponse(
    val id: String,
    val marketId: String,
    val languageCode: String,
    val preferred: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, and preferred is stored as 1
     * or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(marketId)
        writeString(languageCode)
        writeInt(if (preferred) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MarketContentResponse> {
        override fun createFromParcel(parcel: Parcel): MarketContentResponse {
            // Each string read is asserted non-null, so a parcel with a null string slot throws
            // NullPointerException here.
            return MarketContentResponse(
                id = parcel.readString()!!,
                marketId = parcel.readString()!!,
                languageCode = parcel.readString()!!,
                preferred = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MarketContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
