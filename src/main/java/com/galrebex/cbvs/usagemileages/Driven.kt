/*
 * Describes driven mileage: when it was last updated, a total mileage and a list of calculated
 * figures. Its parcel layout matches the contractual mileage except that it holds one date instead
 * of two, with each nested value written by its own writeToParcel.
 */
package com.galrebex.cbvs.usagemileages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.cbvs.subscriptions.Mileage
import java.util.ArrayList
import java.util.Date

@Keep
data class Driven(val latestUpdate: Date? = null, val total: Mileage? = null, val calculated: List<Calculated>? = null) :
    Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeSerializable(latestUpdate)
    if (total == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      total.writeToParcel(parcel, flags)
    }
    // A null list writes only 0, while an empty list writes 1 and then a count of 0, so the
    // creator restores an empty list and a null list as different values.
    if (calculated == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(calculated.size)
      for (entry in calculated) {
        entry.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents() = 0

  class DrivenCreator : Parcelable.Creator<Driven> {
    /**
     * Reads the date, the total's flag and fields, then the list flag, count and entries, matching
     * the write order.
     */
    override fun createFromParcel(parcel: Parcel) =
        Driven(
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else parcel.readInt().let { size -> ArrayList<Calculated>(size).apply { repeat(size) { add(Calculated.CREATOR.createFromParcel(parcel)) } } },
        )

    override fun newArray(size: Int) = arrayOfNulls<Driven>(size)
  }

  companion object {
    @JvmField val CREATOR = DrivenCreator()
  }
}
