/*
 * Carries a changed flag, a list of heating control points and a temperature through an Android
 * Parcel. writeToParcel stores the flag as 1 or 0, then the list length, then each point's own
 * parcel form, then the temperature, and Creator reads them back in that order.
 */
package com.galrebex.car.climate.ui.spa2settings.model

import android.os.Parcel
import android.os.Parcelable

import com.galrebex.car.climate.ui.timersettings.interior.HeatingSettingViewData

data class TimerSettings(
    val isChanged: Boolean,
    val heatingControlPoints: MutableList<HeatingSettingViewData>,
    val temperature: Int
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(if (isChanged) 1 else 0)
            // The count must come before the points, because the reader has no other way to tell
            // where the list ends.
            writeInt(heatingControlPoints.size)
            heatingControlPoints.forEach {
                it.writeToParcel(this, flags)
            }
            writeInt(temperature)
        }
    }

    class Creator : Parcelable.Creator<TimerSettings> {

        override fun createFromParcel(parcel: Parcel): TimerSettings =
            parcel.run {
                val isChanged = readInt() != 0

                val size = readInt()
                val heatingSettings = ArrayList<HeatingSettingViewData>(size)
                // A count of 0 gives an empty list; with a size of 2, two points are read before
                // the temperature.
                repeat(size) {
                    heatingSettings.add(HeatingSettingViewData.CREATOR.createFromParcel(this))
                }
                val temperature = readInt()

                TimerSettings(
                    isChanged = isChanged,
                    heatingControlPoints = heatingSettings,
                    temperature = temperature
                )
            }

        override fun newArray(size: Int): Array<TimerSettings?> = arrayOfNulls(size)

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimerSettings> = Creator()
    }


}
