/*
 * Carries the vehicle, market, subscription and client location fields of a roadside assistance
 * request, and makes them Parcelable so they can travel in Android Intents and Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, with the
 * Boolean sent as an Int.
 */
package com.galrebex.support.roadsideassistance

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
    /**
     * Reads the fields back in write order, and each !! throws if a string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleType)
        parcel.writeString(vin)
        parcel.writeString(market)
        // Writes subscribed as 1 or 0; the constructor treats any nonzero Int as true.
        parcel.writeInt(if (subscribed) 1 else 0)
        parcel.writeString(region)
        parcel.writeString(mcc)
        parcel.writeString(clientLongitude)
        parcel.writeString(clientLatitude)
        parcel.writeString(clientAccuracy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoadsideAssistanceBody> {
        override fun createFromParcel(parcel: Parcel): RoadsideAssistanceBody {
            return RoadsideAssistanceBody(parcel)
        }

        override fun newArray(size: Int): Array<RoadsideAssistanceBody?> {
            return arrayOfNulls(size)
        }
    }
}
