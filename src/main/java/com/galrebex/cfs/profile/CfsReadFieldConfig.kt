/*
 * Describes one readable field and flattens it into a Parcel: its choices, type, property, display
 * name, sort order and visibility. Each nullable value is written with a leading 0/1 presence flag
 * that the Creator reads first, so both sides must stay in step.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CfsReadFieldConfig(
    var choices: Map<String, String>?,
    var fieldType: String,
    var propertyName: String,
    var name: String,
    var sortOrder: Int?,
    var visible: Boolean,
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        // The layout is the flag, then the size, then the key and value of each pair. For example,
        // {"a":"x"} writes 1, 1, "a", "x", and a null map writes only 0.
        if (choices == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(choices!!.size)
            choices!!.forEach {
                out.writeString(it.key)
                out.writeString(it.value)
            }
        }
        out.writeString(fieldType)
        out.writeString(propertyName)
        out.writeString(name)
        if (sortOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sortOrder!!)
        }
        out.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CfsReadFieldConfig> {
        override fun createFromParcel(parcel: Parcel) = CfsReadFieldConfig(
            choices = if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    set(parcel.readString()!!, parcel.readString()!!)
                }
            },
            fieldType = parcel.readString()!!,
            propertyName = parcel.readString()!!,
            name = parcel.readString()!!,
            sortOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
            visible = parcel.readInt() != 0,
        )

        override fun newArray(i: Int) = arrayOfNulls<CfsReadFieldConfig>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CfsReadFieldConfig> = Creator()
    }
}
