/*
 * Holds an optional display position string for a web in-app message that can be passed through an
 * Android Parcel. It is written and read as a single string.
 */
package com.galrebex.communication.messages.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class WebInAppDisplaySettings (
    val position: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The position is written as given, null included, and read back unchanged.
        writeString(position)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<WebInAppDisplaySettings> {
        override fun createFromParcel(parcel: Parcel): WebInAppDisplaySettings {
            return WebInAppDisplaySettings(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebInAppDisplaySettings?> {
            return arrayOfNulls(size)
        }

    }
}
