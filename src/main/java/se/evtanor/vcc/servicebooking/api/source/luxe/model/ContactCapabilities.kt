package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContactCapabilities(
    @SerializedName("text_messages") val contactTextCapability: Boolean? = null,
    @SerializedName("voice_calls") val contactCallCapability: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean takes one or two ints: 0 for null, or 1 followed by the value as 1 or 0.
        // For example, false writes 1, 0 and true writes 1, 1.
        if (contactTextCapability != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contactTextCapability) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (contactCallCapability != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (contactCallCapability) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContactCapabilities> {
        override fun createFromParcel(`in`: Parcel): ContactCapabilities {
            // The first readInt is the presence flag. The second is read only when present, and
            // any nonzero value means true.
            return ContactCapabilities(
                if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                if (`in`.readInt() == 0) null else `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ContactCapabilities?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactCapabilities> = Creator()
    }
}
