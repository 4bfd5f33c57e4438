/*
 * Describes a contract's mileage terms: its start and end dates, a total mileage and a list of
 * calculated figures. writeToParcel flattens these into a Parcel and hands the total and each list
 * entry to their own writeToParcel. ContractualCreator rebuilds them in the same order.
 */
package com.galrebex.cbvs.usagemileages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.cbvs.subscriptions.Mileage
import java.util.ArrayList
import java.util.Date

@Keep
data class Contractual(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val total: Mileage? = null,
    val calculated: List<Calculated>? = null,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Dates go through Java serialization, which also records a null date, so they need no
    // presence flag.
    parcel.writeSerializable(startDate)
    parcel.writeSerializable(endDate)
    if (total == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      total.writeToParcel(parcel, flags)
    }
    if (calculated == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      // The entry count follows the presence flag, then each entry; two entries write 1, then 2,
      // then both entries.
      parcel.writeInt(calculated.size)
      for (entry in calculated) {
        entry.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents() = 0

  class ContractualCreator : Parcelable.Creator<Contractual> {
    /**
     * Reads in write order: both dates, the total's flag and fields, then the list flag, its
     * count, and that many Calculated entries into an ArrayList sized to the count.
     */
    override fun createFromParcel(parcel: Parcel) =
        Contractual(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else parcel.readInt().let { size -> ArrayList<Calculated>(size).apply { repeat(size) { add(Calculated.CREATOR.createFromParcel(parcel)) } } },
        )

    override fun newArray(size: Int) = arrayOfNulls<Contractual>(size)
  }

  companion object {
    @JvmField val CREATOR = ContractualCreator()
  }
}
