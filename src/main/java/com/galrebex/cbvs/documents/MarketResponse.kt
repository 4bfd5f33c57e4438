/*
 * Carries a vehicle's market and model details across Android process or component boundaries
 * through a Parcel. It writes eight fields in a fixed order, and createFromParcel reads them back
 * in that same order.
 */
package com.galrebex.cbvs.documents

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Model class representing model information.
 */
@Keep
data class MarketResponse(
    val marketId: String,
    val displayName: String,
    val projectCode: String,
    val modelYear: Int,
    val structureWeek: String,
    val isVintage: Boolean,
    val modelCode: Int,
    val heroCarImageUrl: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(marketId)
        out.writeString(displayName)
        out.writeString(projectCode)
        out.writeInt(modelYear)
        out.writeString(structureWeek)
        // The flag is stored as an int, 1 for true and 0 for false. The reading side treats any
        // nonzero value as true.
        out.writeInt(if (isVintage) 1 else 0)
        out.writeInt(modelCode)
        out.writeString(heroCarImageUrl)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketResponse> = object : Parcelable.Creator<MarketResponse> {
            // The reads must follow writeToParcel's order exactly. A string read that returns null
            // fails on its non-null assertion.
            override fun createFromParcel(parcel: Parcel): MarketResponse {
                return MarketResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }
            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<MarketResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
