/*
 * Models outside air quality as one of three cases: available with optional AirQuality and Pollen,
 * unavailable, or unsupported. Each case implements Parcelable itself and has its own CREATOR, and
 * the sealed parent has none, so whoever reads a parcel must already know which subtype was
 * written. Available puts a 0/1 flag before each nullable value and reads them back in the same
 * order, passing the payloads to AirQuality and Pollen. The two singletons each write one int and
 * read it back, so the parcel stays aligned.
 */
package com.galrebex.car.dalralix.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds information regarding the outside air quality.
 */
sealed class OutsideAirQuality : Parcelable {
    /**
     * Both fields default to null, so an empty Available is written as 0, 0 and reads back as an
     * equal instance.
     */
    data class Available(
        val airQuality: AirQuality? = null,
        val pollen: Pollen? = null,
    ) : OutsideAirQuality() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Each nullable value is preceded by a 0/1 presence marker
            val quality = airQuality
            if (quality == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                quality.writeToParcel(dest, flags)
            }
            val pollenValue = pollen
            if (pollenValue == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            pollenValue.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<Available> {
                    override fun createFromParcel(source: Parcel): Available {
                        // The flags are read in the order they were written, so airQuality has to
                        // be read before pollen.
                        val airQuality =
                            if (source.readInt() == 0) null else AirQuality.CREATOR.createFromParcel(source)
                        val pollen =
                            if (source.readInt() != 0) Pollen.CREATOR.createFromParcel(source) else null
                        return Available(airQuality, pollen)
                    }

                    override fun newArray(size: Int): Array<Available?> = arrayOfNulls(size)
                }
        }
    }

    /**
     * Its CREATOR returns this same instance, so identity checks still hold after the object is
     * read back from a parcel.
     */
    object Unavailable : OutsideAirQuality() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Singleton carries no data; only a placeholder int is written
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Unavailable> {
                override fun createFromParcel(source: Parcel): Unavailable {
                    // This reads the placeholder int so that any value written after it in the
                    // same parcel starts at the right position.
                    source.readInt()
                    return Unavailable
                }

                override fun newArray(size: Int): Array<Unavailable?> = arrayOfNulls(size)
            }
    }

    object Unsupported : OutsideAirQuality() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Singleton carries no data; only a placeholder int is written
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Unsupported> {
                override fun createFromParcel(source: Parcel): Unsupported {
                    source.readInt()
                    return Unsupported
                }

                override fun newArray(size: Int): Array<Unsupported?> = arrayOfNulls(size)
            }
    }
}
