/*
 * Carries used, maximum and unit data-usage values as nullable strings and parcels them as three
 * strings.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class DataUsage(
	val usedData: String?,
	val maxData: String?,
	val unitData: String?
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<DataUsage> {
			// Reads back in the order writeToParcel writes, used then maximum then unit, so
			// reordering either side would swap the values.
			override fun createFromParcel(parcel: Parcel): DataUsage {
				return DataUsage(
					usedData = parcel.readString(),
					maxData = parcel.readString(),
					unitData = parcel.readString(),
				)
			}

			override fun newArray(size: Int): Array<DataUsage?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(usedData)
		dest.writeString(maxData)
		dest.writeString(unitData)
	}
}
