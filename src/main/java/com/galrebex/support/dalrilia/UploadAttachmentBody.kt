/*
 * Holds attachment upload data that can pass through a Parcel as two strings followed by the raw
 * file bytes, which the creator reads back in that same order.
 */
package com.galrebex.support.dalrilia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadAttachmentBody(
    val trackingId: String,
    val contentType: String,
    val file: ByteArray,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(trackingId)
        writeString(contentType)
        // writeByteArray stores the length before the bytes, and createByteArray uses it to
        // rebuild an array of matching size.
        writeByteArray(file)
    }

    companion object {
        @JvmField
        val CREATOR = UploadAttachmentBodyCreator()
    }

    class UploadAttachmentBodyCreator : Parcelable.Creator<UploadAttachmentBody> {
        override fun createFromParcel(parcel: Parcel): UploadAttachmentBody
            = UploadAttachmentBody(
            parcel.readString(),
            parcel.readString(),
            parcel.createByteArray()
        )

        override fun newArray(size: Int) = arrayOfNulls<UploadAttachmentBody>(size)
    }
}
