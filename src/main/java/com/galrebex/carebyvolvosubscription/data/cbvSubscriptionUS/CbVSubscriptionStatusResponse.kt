/*
 * Carries one subscription's id, name and subscribed flag, and implements Parcelable by hand so
 * writeToParcel and CREATOR.createFromParcel must handle the same three fields in the same order.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CbVSubscriptionStatusResponse(
    val subscriptionId : String? = null,
    val subscriptionName : String? = null,
    val subscribed: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subscriptionId)
        dest.writeString(subscriptionName)
        // The flag is written as an int, 1 or 0, and read back as true for any nonzero value.
        dest.writeInt(if (subscribed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CbVSubscriptionStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CbVSubscriptionStatusResponse {
            // The reads follow the write order (id, name, flag), so reordering either side would
            // swap the two strings without error.
            return CbVSubscriptionStatusResponse(
                subscriptionId = parcel.readString(),
                subscriptionName = parcel.readString(),
                subscribed = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CbVSubscriptionStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
