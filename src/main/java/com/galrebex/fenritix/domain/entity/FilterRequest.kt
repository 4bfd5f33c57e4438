/*
 * Carries a filter's id, min-max range, selected strings and active flag as kotlinx serializable
 * data and as an Android Parcel; writeToParcel and Creator must agree on field order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FilterRequest(
    val id: String = "",
    val min: Int = 0,
    val max: Int = 0,
    val selected: List<String> = emptyList(),
    val active: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRequest> = Creator()
    }

    class Creator : Parcelable.Creator<FilterRequest> {
        /**
         * Reads in writeToParcel's order; the !! asserts throw if a null string or list was read.
         */
        override fun createFromParcel(parcel: Parcel) = FilterRequest(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FilterRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(min)
        dest.writeInt(max)
        dest.writeStringList(selected)
        // Booleans go as ints: true writes 1, and any nonzero int reads back true.
        dest.writeInt(if(active) 1 else 0)
    }
}
