/*
 * Carries a mileage value and its unit, and writes them to and reads them from an Android Parcel
 * in the same field order.
 */
package com.galrebex.cbvs.subscriptions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Mileage(var value: Double? = null, val unit: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading 0 or 1 flag marks whether a double follows, so a null value can be told apart from
    // a written one; the creator reads this flag first.
    if (value == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeDouble(value!!)
    }
    parcel.writeString(unit)
  }

  override fun describeContents() = 0

  class MileageCreator : Parcelable.Creator<Mileage> {
    override fun createFromParcel(parcel: Parcel) =
        Mileage(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
        )

    override fun newArray(size: Int) = arrayOfNulls<Mileage>(size)
  }

  companion object {
    @JvmField val CREATOR = MileageCreator()
  }
}
