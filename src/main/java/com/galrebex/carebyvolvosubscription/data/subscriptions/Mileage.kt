/*
 * Carries a mileage value and its unit string through Android Parcels, reading the fields back in
 * exactly the order they are written.
 */
package com.galrebex.carebyvolvosubscription.data.subscriptions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Mileage(var value: Double? = null, val unit: String? = null) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Mileage> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Mileage(if (readInt() == 0) null else readDouble(), readString())
      }

      override fun newArray(size: Int): Array<Mileage?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    // Writes flag 1 and then the value, or 0 alone for null, because createFromParcel checks this
    // flag before it reads a Double.
    value?.let {
      writeInt(1)
      writeDouble(it)
    } ?: run {
      writeInt(0)
    }
    writeString(unit)
  }
}
