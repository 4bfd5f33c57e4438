package com.galrebex.carebyvolvosubscription.data.documents

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Response model for a document associated with a car.
 *
 * This data class represents the response returned by the API for a document. It contains details
 * about the document's market, language, title and link, which can be used to fetch or display the
 * document.
 *
 * The `DocumentResponse` is annotated with [Keep] to ensure it is not removed during code
 * optimization and is available for serialization and deserialization via [Parcelable] and
 * [CREATOR].
 *
 * @property marketCode The code representing the market where the document is relevant.
 * @property languageCode The code representing the language in which the document is provided.
 * @property documentId The unique identifier for the document.
 * @property title The title of the document.
 * @property link The URL to access the document.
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
     * Implementation of [Parcelable] to describe the contents of this parcelable object.
     * @return A bitmask indicating the types of objects in this parcelable.
     */
    override fun describeContents() = 0

    /**
     * Writes the data of the [DocumentResponse] to the provided [dest] parcel.
     *
     * This method writes all fields to the parcel.
     *
     * @param dest The parcel to write the data into.
     * @param flags Additional flags about the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them. A Parcel stores no
        // field names, so reordering either side shifts every later value.
        dest.writeString(marketCode)
        dest.writeString(languageCode)
        dest.writeString(documentId)
        dest.writeString(title)
        dest.writeString(link)
    }

    /**
     * Every read uses !!, so a null in any string slot throws a NullPointerException instead of
     * building a partial object.
     */
    class DocumentResponseCreator : Parcelable.Creator<DocumentResponse> {
        /** Regenerate the DocumentResponse object from the reader */
        override fun createFromParcel(source: Parcel) = DocumentResponse(
            marketCode = source.readString()!!,
            languageCode = source.readString()!!,
            documentId = source.readString()!!,
            title = source.readString()!!,
            link = source.readString()!!
        )

        /** Create an array of the object, this is useful for lists etc. */
        override fun newArray(size: Int): Array<DocumentResponse?> =
            arrayOfNulls<DocumentResponse?>(size)
    }

    companion object {
        /** Serializer for Android parcel READER / WRITER interface */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentResponse> = DocumentResponseCreator()
    }
}
