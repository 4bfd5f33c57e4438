/*
 * Carries four required strings for registering a device, serialized by Gson under the JSON keys
 * shown, with deviceIdentifier sent as "address". It is Parcelable, and the Parcel constructor
 * reads the strings in the same order writeToParcel writes them.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
    @SerializedName("unique_identifier")
    val uniqueId : String,
    @SerializedName("address")
    val deviceIdentifier : String,
    @SerializedName("os")
    val os : String,
    @SerializedName("os_version")
    val osVersion : String
): Parcelable {
    /**
     * The !! throws if a parcel yields a null string. This cannot come from writeToParcel, since
     * every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(deviceIdentifier)
        parcel.writeString(os)
        parcel.writeString(osVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterDeviceRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterDeviceRequest {
            return RegisterDeviceRequest(parcel)
        }

        override fun newArray(size: Int): Array<RegisterDeviceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
