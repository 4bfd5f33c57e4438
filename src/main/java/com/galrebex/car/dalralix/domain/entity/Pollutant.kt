package com.galrebex.car.dalralix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One outdoor pollutant: its type, the level of its concentration, the concentration [value] and
 * its air quality index [scaledLevel].
 */
@Serializable
data class Pollutant(
    val type: PollutantType,
    val level: PollutantLevel,
    val value: Int,
    val scaledLevel: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Write order must match createFromParcel exactly: type and level by constant name, then value
     * and scaledLevel.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(type.name)
        dest.writeString(level.name)
        dest.writeInt(value)
        dest.writeInt(scaledLevel)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Pollutant> {
                override fun createFromParcel(parcel: Parcel): Pollutant {
                    val type = PollutantType.valueOf(parcel.readString()!!)
                    val level = PollutantLevel.valueOf(parcel.readString()!!)
                    val value = parcel.readInt()
                    val scaledLevel = parcel.readInt()
                    return Pollutant(type, level, value, scaledLevel)
                }

                override fun newArray(size: Int): Array<Pollutant?> = arrayOfNulls(size)
            }
    }
}
