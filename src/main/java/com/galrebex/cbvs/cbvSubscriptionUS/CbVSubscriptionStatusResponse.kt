/*
 * Describes one subscription by an optional id and name plus a required subscribed flag, and
 * converts it to and from a Parcel.
 */
package com.galrebex.cbvs.cbvSubscriptionUS

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CbVSubscriptionStatusResponse(
    val subscriptionId: String? = null,
    val subscriptionName: String? = null,
    val subscribed: Boolean,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(subscriptionId)
            writeString(subscriptionName)
            // The flag is stored as an int, with 1 for true and 0 for false.
            writeInt(if (subscribed) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CbVSubscriptionStatusResponse> =
            object : Parcelable.Creator<CbVSubscriptionStatusResponse> {

                // The fields are read in the order they were written. Any nonzero int reads back
                // as true, so a written 1 gives true and 0 gives false.
                override fun createFromParcel(parcel: Parcel) =
                    CbVSubscriptionStatusResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<CbVSubscriptionStatusResponse?> =
                    arrayOfNulls(size)
            }
    }
}
