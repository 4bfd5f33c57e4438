/*
 * Holds one message with its content, trigger, inbox metadata, priority and read state, and makes
 * it Parcelable by hand. writeToParcel and the Parcel constructor must walk the fields in the same
 * order. Each nullable field is written as an int presence flag, 0 for absent or 1 followed by its
 * value. The nested Content, Trigger and InboxMetadata write and read their own parts in between.
 * A field added or moved must change in both places, or every later field is read from the wrong
 * bytes.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class AppInboxMessage(
        val messageId: String,
        val campaignId: Int?,
        val createdAt: Long,
        val expiresAt: Long?,
        val content: Content?,
        val trigger: Trigger,
        val saveToInbox: Boolean?,
        val inboxMetadata: InboxMetadata?,
        val priorityLevel: Double,
        val read: Boolean?,
        val jsonOnly: Boolean?,
        val typeOfContent: String?,
        val messageType: String?
) : Parcelable {

    /**
     * Acts as the Parcelable.Creator that Android finds under the CREATOR name, and also holds the
     * EMPTY placeholder.
     */
    companion object CREATOR : Parcelable.Creator<AppInboxMessage> {
        override fun createFromParcel(parcel: Parcel): AppInboxMessage {
            return AppInboxMessage(parcel)
        }

        override fun newArray(size: Int): Array<AppInboxMessage?> {
            return arrayOfNulls(size)
        }

        /**
         * Placeholder with every nullable field null, zero createdAt and priorityLevel, and a
         * default Trigger; messageId is set to an empty string because it cannot be null.
         */
        val EMPTY = AppInboxMessage(
                messageId = "",
                campaignId = null,
                createdAt = 0L,
                expiresAt = null,
                content = null,
                trigger = Trigger(),
                saveToInbox = null,
                inboxMetadata = null,
                priorityLevel = 0.0,
                read = null,
                jsonOnly = null,
                typeOfContent = null,
                messageType = null
        )
    }

    /**
     * Reads in exactly the order writeToParcel writes. The !! on messageId throws if the parcel
     * holds a null string there, which writeToParcel does not produce since messageId is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readLong(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
            parcel.readInt().takeIf { it != 0 }?.let { Content.createFromParcel(parcel) },
            Trigger.createFromParcel(parcel),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { InboxMetadata.createFromParcel(parcel) },
            parcel.readDouble(),
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)

        if (campaignId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(campaignId)
        }

        dest.writeLong(createdAt)

        if (expiresAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expiresAt)
        }

        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }

        // Trigger is non-null, so it is written with no presence flag, matching the unconditional
        // Trigger.createFromParcel read.
        trigger.writeToParcel(dest, flags)

        if (saveToInbox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (saveToInbox) 1 else 0)
        }

        if (inboxMetadata == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inboxMetadata.writeToParcel(dest, flags)
        }

        dest.writeDouble(priorityLevel)

        if (read == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (read) 1 else 0)
        }

        if (jsonOnly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (jsonOnly) 1 else 0)
        }

        // The two trailing strings need no flags because Parcel.writeString accepts null and
        // readString returns it.
        dest.writeString(typeOfContent)
        dest.writeString(messageType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
