package com.galrebex.cbvs.invoices

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The Amount is a model for serializing the amount of money for a specific invoice.
 *
 * @property value The value of the invoice
 * @property currencyCode Currency code
 */
@Keep
data class Amount(
    var value: Double? = null,
    val currencyCode: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 flag precedes the double so that a null value can be written. The creator reads
        // this flag first.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value!!)
        }
        out.writeString(currencyCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Amount> = AmountCreator()
    }

    class AmountCreator : Parcelable.Creator<Amount> {

        override fun createFromParcel(parcel: Parcel): Amount {
            // Reads must follow the write order: flag, optional double, then currency code.
            val value = if (parcel.readInt() == 0) null else parcel.readDouble()
            val currencyCode = parcel.readString()
            return Amount(value, currencyCode)
        }

        override fun newArray(size: Int): Array<Amount?> {
            return arrayOfNulls(size)
        }
    }
}
