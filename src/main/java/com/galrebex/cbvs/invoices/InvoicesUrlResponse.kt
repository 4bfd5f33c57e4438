/*
 * Wraps a single InvoiceUrl so it can pass through a Parcel; no count or presence marker is
 * written, so the parcel holds only the nested InvoiceUrl's fields and the creator reads them back
 * directly.
 */
package com.galrebex.cbvs.invoices

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The InvoicesUrlResponse is a model for serializing the invoice url
 * from the response.
 *
 * @property data The invoice url
 */
@Keep
data class InvoicesUrlResponse(
    var data: InvoiceUrl,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoicesUrlResponse> = InvoicesUrlResponseCreator()
    }

    class InvoicesUrlResponseCreator : Parcelable.Creator<InvoicesUrlResponse> {

        override fun createFromParcel(parcel: Parcel): InvoicesUrlResponse {
            // Reads the nested InvoiceUrl from the current parcel position, the same spot
            // writeToParcel filled with it.
            val invoicesUrlResponseSize = InvoiceUrl.CREATOR.createFromParcel(parcel)
            return InvoicesUrlResponse(invoicesUrlResponseSize)
        }

        override fun newArray(size: Int): Array<InvoicesUrlResponse?> {
            return arrayOfNulls(size)
        }
    }
}
