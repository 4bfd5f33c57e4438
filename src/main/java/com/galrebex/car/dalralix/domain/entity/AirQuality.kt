/*
 * Carries an air quality index with an optional pollutant list, and can be stored with kotlinx
 * serialization or sent in an Android Parcel. writeToParcel and CREATOR must keep the same order
 * of values: aqi, then a 0/1 list flag, then the size and each Pollutant. Each Pollutant writes
 * and reads its own part.
 */
package com.galrebex.car.dalralix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Holds the air quality index and the pollutants it is made of.
 */
@Serializable
data class AirQuality(
    val aqi: Int,
    val pollutants: List<Pollutant>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(aqi)
        val list = pollutants
        // A leading 0/1 marks whether the pollutant list is present
        if (list == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // For example, aqi 42 with two pollutants writes 42, 1, 2 and then two pollutant records,
        // while a null list writes just 42, 0.
        dest.writeInt(list.size)
        for (pollutant in list) {
            pollutant.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<AirQuality> {
                override fun createFromParcel(parcel: Parcel): AirQuality {
                    val aqi = parcel.readInt()
                    val pollutants =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val size = parcel.readInt()
                            // The list is presized from the count that the writer puts ahead of
                            // the elements.
                            val list = ArrayList<Pollutant>(size)
                            for (i in 0 until size) {
                                list.add(Pollutant.CREATOR.createFromParcel(parcel))
                            }
                            list
                        }
                    return AirQuality(aqi, pollutants)
                }

                override fun newArray(size: Int): Array<AirQuality?> = arrayOfNulls(size)
            }
    }
}
