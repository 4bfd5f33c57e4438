/*
 * Parcels an aggregate with two nullable fields, each written as a 0/1 presence flag followed by
 * its value when present. writeToParcel and createFromParcel must keep the same order, coordinates
 * first and then count, or the fields are read out of step. Coordinates are written and read by
 * their own Parcelable code.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An aggregate of locations at given coordinates.
 *
 * @property coordinates The coordinates of the aggregate, if any.
 * @property count Optional number of items in the aggregate.
 */
data class Aggregate(
    val coordinates: Coordinates?,
    val count: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Aggregate> =
            object : Parcelable.Creator<Aggregate> {
                override fun createFromParcel(parcelIn: Parcel): Aggregate {
                    val coordinates =
                        if (parcelIn.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(
                            parcelIn
                        )
                    // A count of 0 is written after flag 1, so it reads back as 0, not null.
                    val count = if (parcelIn.readInt() == 0) null else parcelIn.readInt()

                    return Aggregate(
                        coordinates, count
                    )
                }

                override fun newArray(size: Int): Array<Aggregate?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (coordinates == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            coordinates.writeToParcel(dest, flags)
        }

        if (count == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }
}
