/*
 * Carries a message's HTML, payload and in-app and web display settings, and parcels itself by
 * hand. html is written directly as a possibly null string. Each of the other three nullable parts
 * gets an int flag, 0 for absent or 1 followed by that part's own parcel data. The constructor
 * reads html and then the three flagged parts in the same order writeToParcel writes them, and
 * AppInboxMessage calls both when its content is present.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Content(
        val html: String?,
        val payload: Payload?,
        val inAppDisplaySettings: InAppDisplaySettings?,
        val webInAppDisplaySettings: WebInAppDisplaySettings?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A flag of 0 skips the nested read entirely, so an absent payload uses up one int and the
     * next read lands on the inAppDisplaySettings flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().takeIf { it != 0 }?.let { Payload.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { InAppDisplaySettings.createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { WebInAppDisplaySettings.createFromParcel(parcel) }
    )

    /**
     * Keeps the html, payload, inAppDisplaySettings, webInAppDisplaySettings order that the Parcel
     * constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(html)

        if (payload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payload.writeToParcel(dest, flags)
        }

        if (inAppDisplaySettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inAppDisplaySettings.writeToParcel(dest, flags)
        }

        if (webInAppDisplaySettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            webInAppDisplaySettings.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
