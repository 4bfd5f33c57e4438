/*
 * Lets the attachment flag travel through an Android Parcel: writeToParcel stores it as a single
 * Int, and the CREATOR rebuilds the object through the Parcel constructor, which reads that Int
 * back.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

/**
 * A configuration for attachments
 *
 * @property endUserToAgent Indicates whether the end user can send attachments to agents.
 */
data class AttachmentConfiguration(
    val endUserToAgent: Boolean = true
) : Parcelable {
    /**
     * Any nonzero Int reads as true. Any field added later must be read here in the same order
     * that writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (endUserToAgent) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttachmentConfiguration> {
        override fun createFromParcel(parcel: Parcel): AttachmentConfiguration {
            return AttachmentConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
