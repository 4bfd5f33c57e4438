/*
 * Bundles a vehicle's vin and model with a booking invitation id so Android components can pass
 * them through a Parcel.
 */
package com.galrebex.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SwitchVehicleModel(
    val vin: String,
    val model: String,
    val bookingInvitationId: String,
) : Parcelable {

    /**
     * Reads the three strings in the same order writeToParcel writes them, and a null read throws
     * because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeString(model)
        parcel.writeString(bookingInvitationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR, and newArray returns an array of the
     * given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<SwitchVehicleModel> {
        override fun createFromParcel(parcel: Parcel): SwitchVehicleModel {
            return SwitchVehicleModel(parcel)
        }

        override fun newArray(size: Int): Array<SwitchVehicleModel?> {
            return arrayOfNulls(size)
        }
    }
}
