/*
 * Describes one editable field and round-trips it through a Parcel: its allowed values, type,
 * property, name and four Boolean flags. The Booleans are stored as ints 1 or 0, and the reader
 * takes them back in exactly the order they were written.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CfsWriteFieldConfig(
    var allowedValues: List<String>,
    var fieldType: String,
    var propertyName: String,
    var name: String,
    var manualReview: Boolean,
    var required: Boolean,
    var readOnly: Boolean,
    var visible: Boolean,
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        // writeStringList writes the count and then each string. createStringArrayList reads them
        // back into a new ArrayList.
        out.writeStringList(allowedValues)
        out.writeString(fieldType)
        out.writeString(propertyName)
        out.writeString(name)
        out.writeInt(if (manualReview) 1 else 0)
        out.writeInt(if (required) 1 else 0)
        out.writeInt(if (readOnly) 1 else 0)
        out.writeInt(if (visible) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CfsWriteFieldConfig> {
        override fun createFromParcel(parcel: Parcel) = CfsWriteFieldConfig(
            allowedValues = parcel.createStringArrayList()!!,
            fieldType = parcel.readString()!!,
            propertyName = parcel.readString()!!,
            name = parcel.readString()!!,
            manualReview = parcel.readInt() != 0,
            required = parcel.readInt() != 0,
            readOnly = parcel.readInt() != 0,
            visible = parcel.readInt() != 0,
        )

        override fun newArray(i: Int) = arrayOfNulls<CfsWriteFieldConfig>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CfsWriteFieldConfig> = Creator()
    }
}
