/*
 * Parcelable value naming one download: its source URL, a path, and two string resource ids for
 * the notification title and body.
 */
package com.galrebex.carebyvolvosubscription.ui.pdfviewer.download

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import androidx.annotation.Keep

@Keep
data class DownloadDescriptor(
    val url: String,
    val path: String,
    val notificationTitleResId: Int,
    val notificationBodyResId: Int
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null string in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Text after the last slash, e.g. "docs/a.pdf" gives "a.pdf"; a path with no slash is returned
     * whole.
     */
    val filename get() = path.split("/").last()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(path)
        parcel.writeInt(notificationTitleResId)
        parcel.writeInt(notificationBodyResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<DownloadDescriptor> {
        override fun createFromParcel(parcel: Parcel): DownloadDescriptor {
            return DownloadDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<DownloadDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
