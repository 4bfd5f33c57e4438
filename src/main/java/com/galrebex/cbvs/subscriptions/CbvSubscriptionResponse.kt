/*
 * Wraps the list of subscriptions returned by the API and parcels it as a count followed by each
 * subscription in order.
 */
package com.galrebex.cbvs.subscriptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CbvSubscriptionResponse(var data: List<CbvSubscription>) : Parcelable {

    class CbvSubscriptionResponseCreator : Parcelable.Creator<CbvSubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): CbvSubscriptionResponse {
            // The count written first tells how many subscriptions to read back; for a count of 2
            // it reads exactly two CbvSubscription blocks.
            val count = parcel.readInt()
            return CbvSubscriptionResponse(
                ArrayList<CbvSubscription>(count).apply {
                    repeat(count) {
                        add(CbvSubscription.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CbvSubscriptionResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CbvSubscriptionResponse> =
            CbvSubscriptionResponseCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size must come before the items so the creator can size its list and loop.
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
