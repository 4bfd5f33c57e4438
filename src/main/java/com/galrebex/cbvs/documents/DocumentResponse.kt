/*
 * Carries one document entry across Android process or component boundaries. It flattens its five
 * strings into a Parcel, and CREATOR rebuilds them in the same order.
 */
package com.galrebex.cbvs.documents

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Model class representing an available document.
 */
@Keep
data class DocumentResponse(
    val marketCode: String,
    val languageCode: String,
    val documentId: String,
    val title: String,
    val link: String
) : Parcelable {
    /**
     * The write order must match the read order in createFromParcel, because Parcel stores values
     * by position and not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(marketCode)
        out.writeString(languageCode)
        out.writeString(documentId)
        out.writeString(title)
        out.writeString(link)
    }
    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocumentResponse> = object : Parcelable.Creator<DocumentResponse> {
            // Each readString result is non-null asserted, so a parcel that holds a null string
            // throws here instead of building the object.
            override fun createFromParcel(parcel: Parcel) =
                DocumentResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            override fun newArray(size: Int): Array<DocumentResponse?> = arrayOfNulls(size)
        }
    }
}
