package com.galrebex.cbvs.invoices

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * The InvoiceUrl is a model for serializing the invoice url string
 * for specific invoice.
 *
 * @property url Web address for specific invoice
 */
@Keep
data class InvoiceUrl(
    var url: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The url is non-null, so this never writes a null string.
        out.writeString(url)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceUrl> = InvoiceUrlCreator()
    }

    class InvoiceUrlCreator : Parcelable.Creator<InvoiceUrl> {

        override fun createFromParcel(parcel: Parcel): InvoiceUrl {
            // The url field is non-null, so a null string at this position throws.
            val url = parcel.readString()!!
            return InvoiceUrl(url)
        }

        override fun newArray(size: Int): Array<InvoiceUrl?> {
            return arrayOfNulls(size)
        }
    }
}
