/*
 * Holds optional QR code data and an optional location, and parcels them by hand. Each field is
 * written as an int flag, 0 for null and 1 otherwise, followed by its own parcel data only when
 * present.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class LocationByQrCode(
    val qrCodeData: QrCodeData?,
    val location: EVSLocation?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (qrCodeData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            qrCodeData.writeToParcel(parcel, flags)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationByQrCode> {
        override fun createFromParcel(parcel: Parcel): LocationByQrCode {
            // Arguments are evaluated left to right, so flags of 0 then 1 give a null qrCodeData
            // and a location read from the rest of the parcel.
            return LocationByQrCode(
                if (parcel.readInt() == 0) null else QrCodeData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EVSLocation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LocationByQrCode?> {
            return arrayOfNulls(size)
        }
    }
}
