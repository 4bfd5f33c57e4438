/*
 * Pairs an optional expiry date with an auto-renew flag and parcels them, the date as a
 * serializable value and the flag as an int.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class Expiration(
	val date: LocalDate?,
	val autoRenews: Boolean
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Expiration> {
			override fun createFromParcel(parcel: Parcel): Expiration {
				return Expiration(
					date = parcel.readSerializable() as LocalDate?,
					autoRenews = parcel.readInt() != 0
				)
			}

			override fun newArray(size: Int): Array<Expiration?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeSerializable(date)
		dest.writeInt(if (autoRenews) 1 else 0)
	}
}
