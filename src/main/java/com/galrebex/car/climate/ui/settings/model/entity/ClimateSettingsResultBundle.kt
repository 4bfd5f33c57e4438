/*
 * Wraps one ClimateSettings so it can be passed as a single Parcelable result. Its parcel form is
 * exactly the inner settings' three ints, with nothing added before or after.
 */
package com.galrebex.car.climate.ui.settings.model.entity

import android.os.Parcel
import android.os.Parcelable

data class ClimateSettingsResultBundle(
    val settings: ClimateSettings
) : Parcelable {
    class Creator : Parcelable.Creator<ClimateSettingsResultBundle> {
        override fun createFromParcel(parcel: Parcel): ClimateSettingsResultBundle =
            parcel.run {
                // Reads the inner settings straight from the current position, which works only
                // because writeToParcel writes nothing else.
                ClimateSettingsResultBundle(ClimateSettings.CREATOR.createFromParcel(parcel))
            }

        override fun newArray(size: Int): Array<ClimateSettingsResultBundle?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        settings.writeToParcel(out, flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClimateSettingsResultBundle> = Creator()
    }


}
