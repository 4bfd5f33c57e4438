/*
 * Makes WriteFields parcelable by delegating to its one V2WriteFields field: the parcel holds only
 * the profile's data, and reading rebuilds the profile through V2WriteFields.CREATOR.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WriteFields constructor(
    var profile: V2WriteFields,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        profile.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WriteFields> {
        override fun createFromParcel(parcel: Parcel): WriteFields {
            return WriteFields(V2WriteFields.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<WriteFields?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WriteFields> = Creator()
    }
}
