/*
 * Holds one mileage figure for a named timescale together with its unit. It parcels the timescale
 * string, a flagged Double and the unit string, and createFromParcel must read them in that same
 * order.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Calculated(
  val timescale: String? = null,
  var value: Double? = null,
  val unit: String? = null,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Calculated> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Calculated(
          readString(),
          if (readInt() == 0) null else readDouble(),
          readString(),
        )
      }

      override fun newArray(size: Int): Array<Calculated?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(timescale)
    // A flag of 1 comes before a present value, and 0 stands alone for null, so a null value takes
    // up a single int in the Parcel.
    value?.let {
      writeInt(1)
      writeDouble(it)
    } ?: run {
      writeInt(0)
    }
    writeString(unit)
  }
}
