/*
 * Holds an amount with its currency code and parcels both, marking a missing amount with a 0 flag.
 */
package com.galrebex.cbvs.subscriptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Cost(
    var value: Double? = null,
    val currencyCode: String? = null
) : Parcelable {

    class CostCreator : Parcelable.Creator<Cost> {
        /**
         * Reads the flag before the double; a 0 flag means no double was written.
         */
        override fun createFromParcel(parcel: Parcel) =
            Cost(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Cost?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Cost> = CostCreator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, ignored: Int) {
        // For a value of 12.5 this writes 1 and then 12.5; for null it writes only 0, and the
        // currency code follows in both cases.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value!!)
        }
        out.writeString(currencyCode)
    }
}
