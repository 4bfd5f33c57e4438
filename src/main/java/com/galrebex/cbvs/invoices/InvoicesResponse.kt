/*
 * Wraps a list of Invoice records in a Parcelable so the whole list can pass through a Parcel;
 * writeToParcel and InvoicesResponseCreator must keep the same layout, which is a count followed
 * by each invoice in list order.
 */
package com.galrebex.cbvs.invoices

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The InvoicesResponse is a model for serializing all the invoices from the response.
 *
 * @property data Collection of data
 */
@Keep
data class InvoicesResponse(
    var data: List<Invoice>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first because createFromParcel reads it to know how many invoices follow;
        // an empty list writes only 0.
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoicesResponse> = InvoicesResponseCreator()
    }

    class InvoicesResponseCreator : Parcelable.Creator<InvoicesResponse> {

        override fun createFromParcel(parcel: Parcel): InvoicesResponse {
            val invoicesSize = parcel.readInt()
            val invoices = ArrayList<Invoice>(invoicesSize)
            repeat(invoicesSize) {
                invoices.add(Invoice.CREATOR.createFromParcel(parcel))
            }
            return InvoicesResponse(invoices)
        }

        override fun newArray(size: Int): Array<InvoicesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
