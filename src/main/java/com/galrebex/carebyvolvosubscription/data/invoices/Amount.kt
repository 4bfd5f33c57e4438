/*
 * Holds a money value with an optional currency code so it can be passed in an Android Parcel.
 * writeToParcel and AmountCreator.createFromParcel must handle the same sequence: a presence flag,
 * then the value only when it is present, then the code.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
/**
 * Data model
 */
data class Amount(var value: Double? = null, val currencyCode: String? = null): Parcelable {

    class AmountCreator: Parcelable.Creator<Amount> {
        override fun createFromParcel(parcel: Parcel): Amount {
            return Amount(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Amount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable double, so a 0/1 flag goes first. For example, Amount(12.5,
        // "EUR") writes 1, 12.5, "EUR", while Amount(null, "EUR") writes 0, "EUR".
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value!!)
        }
        dest.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = AmountCreator()
    }
}
