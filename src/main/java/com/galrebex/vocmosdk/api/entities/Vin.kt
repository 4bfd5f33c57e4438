/*
 * Wraps a VIN string, parcels it as a single string, and lazily derives two substrings from it.
 */
package com.galrebex.vocmosdk.api.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Representation of Vehicle Identification Number.
 */
data class Vin(
    val full: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Last five characters, computed once on first access; a 17-character VIN gives characters 13
     * to 17, and a string shorter than five is returned whole.
     */
    val advertising: String by lazy { full.takeLast(ADVERTISING_LENGTH) }
    /**
     * First three characters, or the whole string if it is shorter than three.
     */
    val model: String by lazy { full.take(MANUFACTURER_LENGTH) }

    constructor(parcel: Parcel) : this(parcel.readString()!!)

    companion object CREATOR : Parcelable.Creator<Vin> {
        private const val ADVERTISING_LENGTH = 5
        private const val MANUFACTURER_LENGTH = 3

        override fun createFromParcel(parcel: Parcel): Vin {
            return Vin(parcel)
        }

        override fun newArray(size: Int): Array<Vin?> {
            return arrayOfNulls(size)
        }
    }
}
