/*
 * Carries the invoice list returned by getInvoices. In a Parcel it is stored as a count, followed
 * by each Invoice's fields in list order.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Response model
 */
@Keep
data class InvoicesResponse(var data: MutableList<Invoice>): Parcelable {

    class InvoicesResponseCreator : Parcelable.Creator<InvoicesResponse> {
        override fun createFromParcel(parcel: Parcel): InvoicesResponse {
            // MutableList calls init once per index, so the count read first decides how many
            // invoices are read. For an empty list only 0 is written, and an empty list is read
            // back.
            return InvoicesResponse(
                MutableList(parcel.readInt(), init = {
                    Invoice.CREATOR.createFromParcel(parcel)
                })
            )
        }

        override fun newArray(size: Int): Array<InvoicesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicesResponse> = InvoicesResponseCreator()
    }
}
