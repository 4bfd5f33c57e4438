/*
 * Holds the upload result returned by ChatProvider.uploadAttachment and makes it Parcelable by
 * writing its three strings in field order and reading them back in that same order.
 */
package com.galrebex.support.dalrilia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UploadAttachmentResponse(
    val conversationId: String,
    val messageId: String,
    val timestamp: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(conversationId)
        writeString(messageId)
        writeString(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = UploadAttachmentResponseCreator()
    }

    class UploadAttachmentResponseCreator : Parcelable.Creator<UploadAttachmentResponse> {
        /**
         * The reads go by position, so swapping any two writeString calls above would silently
         * swap conversationId, messageId or timestamp in the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): UploadAttachmentResponse
            = UploadAttachmentResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UploadAttachmentResponse>(size)
    }
}
