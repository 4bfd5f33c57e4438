/*
 * Holds an overall pollen level and an optional list of per-type readings, and can move through an
 * Android Parcel or kotlinx serialization. writeToParcel and CREATOR.createFromParcel must stay
 * mirrored. Both use the same order: the level, a null flag, then a count followed by each
 * PollenData. Each entry is written by its own writeToParcel and read back by PollenData.CREATOR.
 */
package com.galrebex.car.dalralix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public class Pollen(public val overallLevel: Int, public val pollenList: List<PollenData>?) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Two instances whose lists are both null are equal, but a null list and an empty list are not,
   * because the List equality check treats null separately.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Pollen) return false
    if (overallLevel !=
        other.overallLevel) return false
    if (pollenList !=
        other.pollenList) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = overallLevel.hashCode()
    result = 31 * result + (pollenList?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "Pollen(overallLevel=${overallLevel}, pollenList=${pollenList})"

  public override fun writeToParcel(dest: Parcel, _flags: Int) {
    dest.writeInt(overallLevel)
    // Flag 0 marks a null list so it reads back as null rather than as an empty list. Flag 1 is
    // followed by the size and then the entries.
    if (pollenList == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(pollenList.size)
      pollenList.forEach {
        it.writeToParcel(dest, _flags)
      }
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<Pollen> = object : Parcelable.Creator<Pollen> {
      public override fun createFromParcel(parcel: Parcel): Pollen {
        val _overallLevel = parcel.readInt()
        // The flag is read before the size. For example, flag 1 and size 2 consume exactly two
        // PollenData records in order, leaving the parcel positioned after them.
        val _pollenList = if (parcel.readInt() == 0) null else {
          val size = parcel.readInt()
          ArrayList<PollenData>(size).also {
            for (i in 0 until size) {
              it.add(PollenData.CREATOR.createFromParcel(parcel))
            }
          }
        }
        return Pollen(_overallLevel, _pollenList)
      }

      public override fun newArray(size: Int): Array<Pollen?> = arrayOfNulls(size)
    }
  }
}
