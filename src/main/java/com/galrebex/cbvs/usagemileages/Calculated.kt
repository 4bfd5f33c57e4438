/*
 * Holds one calculated mileage figure with its timescale, value and unit, and parcels them as the
 * timescale, a presence flag with the value, then the unit.
 */
package com.galrebex.cbvs.usagemileages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Calculated(val timescale: String? = null, var value: Double? = null, val unit: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(timescale)
    if (value == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(value!!)
    }
    parcel.writeString(unit)
  }

  override fun describeContents() = 0

  class CalculatedCreator : Parcelable.Creator<Calculated> {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; for example, a timescale,
     * flag 0 and a unit give a Calculated whose value is null.
     */
    override fun createFromParcel(parcel: Parcel) =
        Calculated(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
        )

    override fun newArray(size: Int) = arrayOfNulls<Calculated>(size)
  }

  companion object {
    @JvmField val CREATOR = CalculatedCreator()
  }
}
