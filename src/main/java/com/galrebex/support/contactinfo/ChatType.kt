/*
 * Makes a pair of boolean flags Parcelable by storing each as an int, with regularUser written
 * first and cbvUser second.
 */
package com.galrebex.support.contactinfo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ChatType(
    var regularUser: Boolean,
    var cbvUser: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (regularUser) 1 else 0)
        parcel.writeInt(if (cbvUser) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class ChatTypeCreator: Parcelable.Creator<ChatType> {
        /**
         * Any nonzero int reads as true, so a written 1 maps back to true and 0 to false; the
         * reads must keep the write order.
         */
        override fun createFromParcel(parcel: Parcel): ChatType = ChatType(
            regularUser = parcel.readInt() != 0,
            cbvUser = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ChatType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatType> = ChatTypeCreator()
    }
}
