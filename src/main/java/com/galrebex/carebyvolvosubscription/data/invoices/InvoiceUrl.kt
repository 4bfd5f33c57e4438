/*
 * Wraps the download link returned for one invoice and stores it in a Parcel as a single string.
 */
package com.galrebex.carebyvolvosubscription.data.invoices

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Response model
 */
@Keep
data class InvoiceUrl(var url: String): Parcelable {

    class InvoiceUrlCreator : Parcelable.Creator<InvoiceUrl> {
        override fun createFromParcel(parcel: Parcel): InvoiceUrl {
            // url cannot be null, so the string read here must have been written non-null. A null
            // string would throw at the !! check.
            return InvoiceUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InvoiceUrl?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceUrl> = InvoiceUrlCreator()
    }
}
