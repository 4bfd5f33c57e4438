/*
 * Describes one weekly period as a weekday name, a weekday number and begin and end strings, with
 * defaults of empty strings and -1. It is parceled field by field in declaration order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RegularHour(
	val weekdayName: String = "",
	val weekday: Int = -1,
	val periodBegin: String = "",
	val periodEnd: String = "",
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(weekdayName)
			writeInt(weekday)
			writeString(periodBegin)
			writeString(periodEnd)
		}
	}

	companion object CREATOR : Parcelable.Creator<RegularHour> {
		/**
		 * The !! reads depend on the writer never storing null, which the non-null String
		 * properties ensure for parcels written by writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel) = RegularHour(
			weekdayName = parcel.readString()!!,
			weekday = parcel.readInt(),
			periodBegin = parcel.readString()!!,
			periodEnd = parcel.readString()!!
		)

		override fun newArray(size: Int): Array<RegularHour?> = arrayOfNulls(size)
	}
}
