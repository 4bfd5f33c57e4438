/*
 * Makes a related article (optional description, external id, title) Parcelable: writeToParcel
 * stores the three strings in order and CREATOR reads them back in that same order.
 */
package com.galrebex.support.article

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class RelatedArticle(
    var description: String?,
    var externalId: String,
    var title: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(description)
        writeString(externalId)
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedArticle> = object : Parcelable.Creator<RelatedArticle> {
            // Reads must follow the write order; only description may be null, since a null
            // externalId or title makes the !! throw NullPointerException.
            override fun createFromParcel(parcel: Parcel) = RelatedArticle(
                description = parcel.readString(),
                externalId = parcel.readString()!!,
                title = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<RelatedArticle>(size)
        }
    }
}
