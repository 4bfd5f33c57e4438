/*
 * Pairs a Vin with a DeviceRole and makes the pair Parcelable: writeToParcel stores the vin, then
 * the role's enum name, and the Parcel constructor reads them back in that same order. Equality
 * and hashing use only the VIN text.
 */
package com.galrebex.vocmosdk.api.entities

import android.os.Parcel
import android.os.Parcelable

data class VehicleInfo(val vin: Vin, val deviceRole: DeviceRole = DeviceRole.UNCATEGORIZED) : Parcelable {

    /**
     * Throws if either value read is null, or if the role name is not defined by DeviceRole.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Vin::class.java.classLoader)!!,
        DeviceRole.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(vin, flags)
        parcel.writeString(deviceRole.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return vin.full.contentEquals((other as VehicleInfo).vin.full)
    }

    /**
     * Hashes the bytes of the VIN string, so equal VINs always give equal hashes, whatever their
     * roles.
     */
    override fun hashCode(): Int {
        return vin.full.toByteArray().contentHashCode()
    }

    override fun toString(): String {
        return "VehicleInfo(vin=$vin, deviceRole=$deviceRole)"
    }


    companion object CREATOR : Parcelable.Creator<VehicleInfo> {
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            return VehicleInfo(parcel)
        }

        override fun newArray(size: Int): Array<VehicleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
