/*
 * Request payload for a roadside assistance call, made Parcelable by hand rather than generated.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in the same order,
 * because a Parcel stores values without names and is read back strictly in sequence.
 */
package com.galrebex.car.support.roadsideassistance.data.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RoadsideAssistanceBody(
    val vehicleType: String,
    val vin: String,
    val market: String,
    val subscribed: Boolean,
    val region: String,
    val mcc: String,
    val clientLongitude: String,
    val clientLatitude: String,
    val clientAccuracy: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in that same
     * order, so reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.vehicleType)
        dest.writeString(this.vin)
        dest.writeString(this.market)
        // The Boolean goes into the Parcel as an int, 1 for true and 0 for false, and the reader
        // treats any nonzero value as true.
        dest.writeInt(if (this.subscribed) 1 else 0)
        dest.writeString(this.region)
        dest.writeString(this.mcc)
        dest.writeString(this.clientLongitude)
        dest.writeString(this.clientLatitude)
        dest.writeString(this.clientAccuracy)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoadsideAssistanceBody> =
            object : Parcelable.Creator<RoadsideAssistanceBody> {

                override fun createFromParcel(parcel: Parcel): RoadsideAssistanceBody {
                    // Each string is asserted non-null with !!, so a parcel holding a null string
                    // in any of these slots throws NullPointerException instead of building a
                    // body.
                    return RoadsideAssistanceBody(
                        vehicleType = parcel.readString()!!,
                        vin = parcel.readString()!!,
                        market = parcel.readString()!!,
                        subscribed = parcel.readInt() != 0,
                        region = parcel.readString()!!,
                        mcc = parcel.readString()!!,
                        clientLongitude = parcel.readString()!!,
                        clientLatitude = parcel.readString()!!,
                        clientAccuracy = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RoadsideAssistanceBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
