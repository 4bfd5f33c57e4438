/*
 * Holds a latest-update date, a total Mileage and per-timescale Calculated figures. It parcels
 * them in that order, using the same presence-flag scheme as Contractual.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.galrebex.carebyvolvosubscription.data.subscriptions.Mileage

import java.util.ArrayList
import java.util.Date

@Keep
data class Driven(
  val latestUpdate: Date? = null,
  val total: Mileage? = null,
  val calculated: List<Calculated>? = null,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Driven> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Driven(
          readSerializable() as Date?,
          if (readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
          if (readInt() == 0) null else {
            // Reads the count written by writeToParcel and rebuilds that many Calculated entries
            // in order. The list stays non-null even when the count is 0.
            val list = ArrayList<Calculated>()
            list.apply {
              repeat(readInt()) {
                add(Calculated.CREATOR.createFromParcel(parcel))
              }
            }
          },
        )
      }

      override fun newArray(size: Int): Array<Driven?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeSerializable(latestUpdate)
    // Writes flag 1 and then Mileage's own fields, or flag 0 alone, matching the readInt check in
    // createFromParcel.
    total?.let {
      writeInt(1)
      total.writeToParcel(this, flags)
    } ?: run {
      writeInt(0)
    }
    calculated?.let {
      writeInt(1)
      writeInt(it.size)
      it.forEach { calculated ->
        calculated.writeToParcel(this, flags)
      }
    } ?: run {
      writeInt(0)
    }
  }
}
