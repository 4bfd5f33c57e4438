/*
 * Carries the optional title, subtitle and icon of an inbox entry so they can be passed through an
 * Android Parcel. writeToParcel and createFromParcel must handle the three strings in the same
 * order, because a parcel has no field names.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class InboxMetadata (
    val title: String?,
    val subtitle: String?,
    val icon: String?,
) : Parcelable {
    /**
     * Writes title, then subtitle, then icon. Nulls are written as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(title)
        writeString(subtitle)
        writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InboxMetadata> {
        /**
         * Reads the strings back positionally in the order they were written.
         */
        override fun createFromParcel(parcel: Parcel): InboxMetadata {
            return InboxMetadata(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InboxMetadata?> {
            return arrayOfNulls(size)
        }

    }

}
