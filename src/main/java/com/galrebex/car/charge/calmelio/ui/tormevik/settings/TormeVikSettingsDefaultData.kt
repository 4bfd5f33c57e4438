/*
 * Holds a vehicle's default charging settings and makes them Parcelable by hand. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order. Booleans are written as 1 or
 * 0 and read back as true for any nonzero int. Adding or reordering a field therefore means
 * changing both methods together.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.os.Parcel
import android.os.Parcelable

data class TormeVikSettingsDefaultData(
    val vin: String,
    val activated: Boolean,
    val minimumSoCInPercent: Int,
    val timeToBeReady: String,
    val hasHourlyElectricityContractType: Boolean,
    val locationId: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val deliveryArea: String,
    val currentlyAt: Boolean
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(vin)
        parcel.writeInt(if (activated) 1 else 0)
        parcel.writeInt(minimumSoCInPercent)
        parcel.writeString(timeToBeReady)
        parcel.writeInt(if (hasHourlyElectricityContractType) 1 else 0)
        parcel.writeString(locationId)
        parcel.writeString(address)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(deliveryArea)
        parcel.writeInt(if (currentlyAt) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TormeVikSettingsDefaultData> = object :
            Parcelable.Creator<TormeVikSettingsDefaultData> {
            // Every string is read with !!, so a parcel holding null at any of these positions
            // throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): TormeVikSettingsDefaultData {
                return TormeVikSettingsDefaultData(
                    vin = parcel.readString()!!,
                    activated = parcel.readInt() != 0,
                    minimumSoCInPercent = parcel.readInt(),
                    timeToBeReady = parcel.readString()!!,
                    hasHourlyElectricityContractType = parcel.readInt() != 0,
                    locationId = parcel.readString()!!,
                    address = parcel.readString()!!,
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    deliveryArea = parcel.readString()!!,
                    currentlyAt = parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects for typed arrays.
            override fun newArray(size: Int): Array<TormeVikSettingsDefaultData?> =
                arrayOfNulls(size)
        }
    }
}
