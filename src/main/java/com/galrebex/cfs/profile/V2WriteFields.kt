/*
 * Parcelable holder for a list of CfsWriteFieldConfig entries, using the same count-then-entries
 * layout as V2ReadFields.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
internal data class V2WriteFields(var v2: List<CfsWriteFieldConfig>) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<V2WriteFields> = object : Parcelable.Creator<V2WriteFields> {
            override fun createFromParcel(parcel: Parcel): V2WriteFields {
                // Reads the count first, then that many entries. For example, a count of 2
                // consumes the int and exactly two entries, leaving the parcel positioned after
                // them for whatever follows.
                val size = parcel.readInt()
                val list = ArrayList<CfsWriteFieldConfig>(size)
                for (i in 0 until size) {
                    list.add(CfsWriteFieldConfig.CREATOR.createFromParcel(parcel))
                }
                return V2WriteFields(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<V2WriteFields>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must mirror createFromParcel: the count first, then each entry in list
        // order.
        out.writeInt(v2.size)
        for (config in v2) {
            config.writeToParcel(out, flags)
        }
    }
}
