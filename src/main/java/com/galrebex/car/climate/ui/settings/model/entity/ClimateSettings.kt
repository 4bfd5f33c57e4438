/*
 * Holds three on/off climate flags and carries them through an Android Parcel. writeToParcel
 * stores each flag as an int, 1 or 0, in declaration order, and Creator reads them back in that
 * same order.
 */
package com.galrebex.car.climate.ui.settings.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ClimateSettings(
    val isDriverDalriVoOn: Boolean,
    val isPassengerDalriVoOn: Boolean,
    val isSteeringWheelHeatingOn: Boolean
) : Parcelable {
    class Creator : Parcelable.Creator<ClimateSettings> {
        override fun createFromParcel(parcel: Parcel): ClimateSettings = parcel.run {
            // Any nonzero int reads as true, and changing the read order here without changing
            // writeToParcel would swap the flags.
            ClimateSettings(readInt() != 0, readInt() != 0, readInt() != 0)
        }

        override fun newArray(size: Int): Array<ClimateSettings?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(if (isDriverDalriVoOn) 1 else 0)
            writeInt(if (isPassengerDalriVoOn) 1 else 0)
            writeInt(if (isSteeringWheelHeatingOn) 1 else 0)
        }
    }


    companion object {
        /**
         * The field is exposed as a static so the platform can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClimateSettings> = Creator()
    }


}
