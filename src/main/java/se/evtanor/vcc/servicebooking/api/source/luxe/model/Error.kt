/*
 * Holds an API error code with an optional message and meta block. It is parceled in the order
 * code, message, meta marker, and read back in that same order.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code") val code: String,
    @SerializedName("message") val message: String? = null,
    @SerializedName("meta") val metaInfo: MetaInfo? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // writeString accepts null, so message needs no marker. Code is read back with !! because
        // the non-null property always writes a string.
        dest.writeString(message)
        if(metaInfo!=null) {
            dest.writeInt(1)
            metaInfo.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel) = Error(
                parcel.readString()!!,
                parcel.readString(),
                when(parcel.readInt()) { 0 -> null else -> MetaInfo.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<Error>(size)
        }
    }
}
