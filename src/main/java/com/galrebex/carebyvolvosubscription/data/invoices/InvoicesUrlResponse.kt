/*
 * Carries the InvoiceUrl returned by getInvoiceUrl. InvoicesProviderImpl reads data.url from it.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Response model
 */
@Keep
data class InvoicesUrlResponse(var data: InvoiceUrl) : Parcelable {

    class InvoicesUrlResponseCreator : Parcelable.Creator<InvoicesUrlResponse> {
        override fun createFromParcel(parcel: Parcel): InvoicesUrlResponse {
            return InvoicesUrlResponse(InvoiceUrl.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<InvoicesUrlResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the inner InvoiceUrl's string is written, with no marker of its own. The creator
        // therefore reads it back by handing the same parcel straight to InvoiceUrl.CREATOR.
        data.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoicesUrlResponse> = InvoicesUrlResponseCreator()
    }
}
