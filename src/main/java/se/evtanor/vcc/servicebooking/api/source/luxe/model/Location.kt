/*
 * Holds a place (an address, coordinates, accuracy and an update time) parsed by Gson and passed
 * between Android components as a Parcelable. Each nullable number is written as a 1/0 presence
 * marker followed by the value. createFromParcel reads the fields back in exactly the order
 * writeToParcel wrote them.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class Location(
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("accuracy") val accuracy: Float? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The address string goes first and without a marker, because a Parcel string can itself
        // be null.
        parcel.writeString(address)
        // Latitude, longitude and accuracy each get their own marker, so any one of them can be
        // missing without shifting the fields after it.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }

        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }

        if (accuracy != null) {
            parcel.writeInt(1)
            parcel.writeFloat(accuracy)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(`in`: Parcel): Location {
            // The arguments are read top to bottom, which matches the write order: address,
            // latitude, longitude, accuracy, then updatedAt.
            return Location(
                address = `in`.readString(),
                latitude = if (`in`.readInt() != 0) `in`.readDouble() else null,
                longitude = if (`in`.readInt() != 0) `in`.readDouble() else null,
                accuracy = if (`in`.readInt() != 0) `in`.readFloat() else null,
                updatedAt = `in`.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
