/*
 * Pairs the text-message and voice-call contact details found under the JSON keys text_messages
 * and voice_calls. It parcels them by delegating to each part's own parcel code.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DriverContact(
    @SerializedName("text_messages")
    val driverContactText: DriverContactText,
    @SerializedName("voice_calls")
    val driverContactCall: DriverContactCall
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The two parts are written back to back with no separator, so createFromParcel must read
        // the text part first and then the call part.
        driverContactText.writeToParcel(this, 0)
        driverContactCall.writeToParcel(this, 0)
    }

    class Creator : Parcelable.Creator<DriverContact> {
        override fun createFromParcel(source: Parcel) =
            DriverContact(
                DriverContactText.CREATOR.createFromParcel(source),
                DriverContactCall.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<DriverContact?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DriverContact> = Creator()
    }
}
