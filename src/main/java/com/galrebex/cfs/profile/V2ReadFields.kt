/*
 * Parcelable holder for a list of CfsReadFieldConfig entries. It is serialized as an element count
 * followed by each entry, written with that entry's own writeToParcel.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
internal data class V2ReadFields(var v2: List<CfsReadFieldConfig>) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<V2ReadFields> = object : Parcelable.Creator<V2ReadFields> {
            override fun createFromParcel(parcel: Parcel): V2ReadFields {
                // The count must be the first int that writeToParcel wrote; entries are then read
                // back in the same order. An empty list round-trips as a single zero.
                val size = parcel.readInt()
                val list = ArrayList<CfsReadFieldConfig>(size)
                for (i in 0 until size) {
                    list.add(CfsReadFieldConfig.CREATOR.createFromParcel(parcel))
                }
                return V2ReadFields(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<V2ReadFields>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int)  {
        // The size is written before the entries because createFromParcel needs it to know how
        // many entries to read back.
        out.writeInt(v2.size)
        for (config in v2) {
            config.writeToParcel(out, flags)
        }
    }

}
