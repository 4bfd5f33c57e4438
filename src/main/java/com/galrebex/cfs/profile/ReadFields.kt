/*
 * Parcelable wrapper around V2ReadFields that writes nothing of its own. writeToParcel delegates
 * to the inner object, and CREATOR rebuilds that object from the same parcel position, so the two
 * layouts must stay identical.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
internal data class ReadFields(var profile: V2ReadFields) : Parcelable
{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ReadFields> = object : Parcelable.Creator<ReadFields> {
            override fun createFromParcel(parcel: Parcel) = ReadFields(V2ReadFields.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<ReadFields>(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        profile.writeToParcel(out, flags)
    }

}
