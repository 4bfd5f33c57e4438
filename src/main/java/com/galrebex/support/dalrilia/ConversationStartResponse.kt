/*
 * Holds the data of a started conversation and lets it pass through a Parcel: writeToParcel writes
 * four strings, with the status stored as its enum name, and the creator reads them back in the
 * same order to rebuild the object.
 */
package com.galrebex.support.dalrilia

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationStartResponse(
    val conversationId: String,
    val status: ConversationStatus,
    val createdAt: String,
    val lastMessageAt: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(conversationId)
        writeString(status.name)
        writeString(createdAt)
        writeString(lastMessageAt)
    }

    companion object {
        @JvmField
        val CREATOR = ConversationStartResponseCreator()
    }

    class ConversationStartResponseCreator : Parcelable.Creator<ConversationStartResponse> {
        /**
         * Reads must follow the write order exactly, and a status string that names no
         * ConversationStatus constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ConversationStartResponse
            = ConversationStartResponse(
            parcel.readString(),
            ConversationStatus.valueOf(parcel.readString()),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ConversationStartResponse>(size)
    }
}
