/*
 * Carries a latitude and longitude pair, both defaulting to 0.0, and parcels it as two doubles
 * with latitude first. CREATOR rebuilds it through the private constructor, which reads the
 * doubles in that same order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble()
    )

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in the private constructor, or the two values
     * come back swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeDouble(latitude)
        writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {
            override fun createFromParcel(source: Parcel): Coordinates = Coordinates(source)
            override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
        }
    }
}
