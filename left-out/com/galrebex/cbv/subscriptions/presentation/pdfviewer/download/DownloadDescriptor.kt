/*
 * Holds a download's source URL, target path and two notification string resource ids, and carries
 * them through a Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package com.galrebex.cbv.subscriptions.presentation.pdfviewer.download

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DownloadDescriptor(
    val url: String,
    val path: String,
    val notificationTitleResId: Int,
    val notificationBodyResId: Int,
) : Parcelable {

    /**
     * Text after the last slash: "a/b/report.pdf" gives "report.pdf", and a path with no slash is
     * returned whole.
     */
    val filename: String
        get() = path.split("/").last()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(url)
            writeString(path)
            writeInt(notificationTitleResId)
            writeInt(notificationBodyResId)
        }
    }

    companion object CREATOR : Parcelable.Creator<DownloadDescriptor> {
        override fun createFromParcel(parcel: Parcel): DownloadDescriptor =
            DownloadDescriptor(
                url = parcel.readString()!!,
                path = parcel.readString()!!,
                notificationTitleResId = parcel.readInt(),
                notificationBodyResId = parcel.readInt(),
            )

        override fun newArray(size: Int): Array<DownloadDescriptor?> = arrayOfNulls(size)
    }
}
