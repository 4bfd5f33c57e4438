/*
 * Pairs a PollenType with an integer level and parcels them as the type's enum name followed by
 * the level. createFromParcel reads them back in that same order, and Pollen's parcel code calls
 * both sides once for each list entry.
 */
package com.galrebex.car.dalralix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public class PollenData(public val pollenType: PollenType, public val level: Int) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PollenData) return false
    if (pollenType !=
        other.pollenType) return false
    if (level != other.level) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = pollenType.hashCode()
    result = 31 * result + level.hashCode()
    return result
  }

  public override fun toString(): String =
      "PollenData(pollenType=${pollenType}, level=${level})"

  public override fun writeToParcel(dest: Parcel, _flags: Int) {
    // Writes the constant name rather than displayName, so valueOf can map it back. Renaming a
    // constant makes parcels written under the old name unreadable.
    dest.writeString(pollenType.name)
    dest.writeInt(level)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<PollenData> = object : Parcelable.Creator<PollenData> {
      public override fun createFromParcel(parcel: Parcel): PollenData {
        // The !! throws if the string is null, and valueOf throws IllegalArgumentException for a
        // name that is not a constant of the enum.
        val _pollenType = PollenType.valueOf(parcel.readString()!!)
        val _level = parcel.readInt()
        return PollenData(_pollenType, _level)
      }

      public override fun newArray(size: Int): Array<PollenData?> = arrayOfNulls(size)
    }
  }
}
