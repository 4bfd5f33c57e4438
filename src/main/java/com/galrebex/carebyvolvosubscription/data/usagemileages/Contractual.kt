/*
 * Holds a contract's start and end dates, a total Mileage and per-timescale Calculated figures.
 * Dates go into the Parcel as Serializable. The nested objects are written and read through their
 * own writeToParcel and CREATOR, so this layout must stay in step with those classes.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.galrebex.carebyvolvosubscription.data.subscriptions.Mileage

import java.util.ArrayList
import java.util.Date

@Keep
data class Contractual(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val total: Mileage? = null,
    val calculated: List<Calculated>? = null,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Contractual> {
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        Contractual(
          readSerializable() as Date?,
          readSerializable() as Date?,
          if (readInt() == 0) null else Mileage.CREATOR.createFromParcel(parcel),
          if (readInt() == 0) null else {
            val list = ArrayList<Calculated>()
            list.apply {
              repeat(readInt()) {
                add(Calculated.CREATOR.createFromParcel(parcel))
              }
            }
          },
        )
      }

      override fun newArray(size: Int): Array<Contractual?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeSerializable(startDate)
    writeSerializable(endDate)
    // Writes flag 1 and then the nested Mileage fields, or 0 for null; createFromParcel reads this
    // flag before it hands off to Mileage.CREATOR.
    total?.let {
      writeInt(1)
      total.writeToParcel(this, flags)
    } ?: run {
      writeInt(0)
    }
    // The layout is flag, count, then each item. For example, a two-item list writes 1, 2 and two
    // Calculated records. An empty list writes 1, 0 and reads back as an empty list rather than
    // null.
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
