/*
 * Groups optional top, right, bottom and left DisplayPercentage values for an in-app message and
 * parcels them by hand. Each side is written as an int flag, then, when present, the
 * DisplayPercentage's own flag and value. The constructor reads the sides in the same top, right,
 * bottom, left order. Changing either order would assign values to the wrong sides without any
 * error.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class InAppDisplaySettings(
        val top: DisplayPercentage?,
        val right: DisplayPercentage?,
        val bottom: DisplayPercentage?,
        val left: DisplayPercentage?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InAppDisplaySettings> {
        override fun createFromParcel(parcel: Parcel): InAppDisplaySettings {
            return InAppDisplaySettings(parcel)
        }

        override fun newArray(size: Int): Array<InAppDisplaySettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Example: with only right set to 10 the parcel holds 0, 1, 1, 10, 0, 0, and these reads
     * rebuild top null, right 10, bottom null and left null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { DisplayPercentage.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { DisplayPercentage.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { DisplayPercentage.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { DisplayPercentage.createFromParcel(parcel) }
    )

    /**
     * Writes the sides in the fixed top, right, bottom, left order that the Parcel constructor
     * expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            top.writeToParcel(dest, flags)
        }

        if (right == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            right.writeToParcel(dest, flags)
        }

        if (bottom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bottom.writeToParcel(dest, flags)
        }

        if (left == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            left.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
