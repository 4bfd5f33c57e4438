/*
 * Carries the text-message phone number and body header from JSON, and parcels both as nullable
 * strings.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverContactText(
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("bodyHeader")
    val bodyHeader: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // phoneNumber is written before bodyHeader, and the Creator's two readString calls depend
        // on that order. Changing the order on only one side would swap the two fields.
        writeString(phoneNumber)
        writeString(bodyHeader)
    }

    class Creator : Parcelable.Creator<DriverContactText> {
        override fun createFromParcel(source: Parcel) =
            DriverContactText(source.readString(), source.readString())

        override fun newArray(size: Int): Array<DriverContactText?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DriverContactText> = Creator()
    }
}
