/*
 * Carries the voice-call phone number parsed from the phone_number JSON key, and parcels it as a
 * single string.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverContactCall(
    @SerializedName("phone_number")
    val phoneNumber: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeString and readString both carry null, so a missing number comes back as null after
        // a round trip.
        writeString(phoneNumber)
    }

    class Creator : Parcelable.Creator<DriverContactCall> {
        override fun createFromParcel(source: Parcel) = DriverContactCall(source.readString())

        override fun newArray(size: Int): Array<DriverContactCall?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DriverContactCall> = Creator()
    }
}
