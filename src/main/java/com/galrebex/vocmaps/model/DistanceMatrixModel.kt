/*
 * Pairs a numeric duration with its display text and parcels them, encoding the nullable Int as a
 * presence flag so that null survives the round trip.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class DistanceMatrixModel(
    var durationValue: Int? = null,
    var durationString: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val value = durationValue
        // A lone 0 stands for null; otherwise 1 comes before the value, so a duration of 0 is
        // written as 1 then 0 and is not confused with null.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
        dest.writeString(durationString)
    }

    companion object CREATOR : Parcelable.Creator<DistanceMatrixModel> {
        override fun createFromParcel(parcel: Parcel): DistanceMatrixModel {
            val value = if (parcel.readInt() == 0) null else parcel.readInt()
            return DistanceMatrixModel(value, parcel.readString())
        }

        override fun newArray(size: Int): Array<DistanceMatrixModel?> {
            return arrayOfNulls(size)
        }
    }
}
