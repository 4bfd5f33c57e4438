/*
 * Combines the contractual and driven mileage data into one Parcelable. Each part is written
 * behind a presence flag, so either part can be null.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class UsageMileage(
    val contractual: Contractual? = null,
    val driven: Driven? = null,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UsageMileage> {
      // Reads the Contractual flag and its whole record before the Driven flag. The Parcel is read
      // sequentially, so swapping this order would misread every later field.
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        UsageMileage(
          if (readInt() == 0) null else Contractual.CREATOR.createFromParcel(parcel),
          if (readInt() == 0) null else Driven.CREATOR.createFromParcel(parcel),
        )
      }

      override fun newArray(size: Int): Array<UsageMileage?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    contractual?.let {
      writeInt(1)
      contractual.writeToParcel(this, flags)
    } ?: run {
      writeInt(0)
    }
    driven?.let {
      writeInt(1)
      driven.writeToParcel(this, flags)
    } ?: run {
      writeInt(0)
    }
  }
}
