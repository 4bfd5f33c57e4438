/*
 * Carries the required mode string sent or received under the mode key, and parcels it as a single
 * string.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverContactRequest(
    @SerializedName("mode")
    val mode: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mode)
    }

    class Creator : Parcelable.Creator<DriverContactRequest> {
        /**
         * mode is non-nullable, so the parcel must hold a non-null string at this point; the !!
         * throws if it does not.
         */
        override fun createFromParcel(source: Parcel) = DriverContactRequest(source.readString()!!)

        override fun newArray(size: Int): Array<DriverContactRequest?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DriverContactRequest> = Creator()
    }
}
