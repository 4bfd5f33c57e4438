/*
 * Holds an optional device id and an optional date and parcels them, the id as a string and the
 * date as a serializable value.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class MetaData(
	val deviceId: String?,
	val audioDeactDate: LocalDate?
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<MetaData> {
			override fun createFromParcel(parcel: Parcel): MetaData {
				// Fields are read in the order writeToParcel writes them, id first, so both sides
				// must keep that order.
				return MetaData(
					deviceId = parcel.readString(),
					audioDeactDate = parcel.readSerializable() as LocalDate?
				)
			}

			override fun newArray(size: Int): Array<MetaData?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0;
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(deviceId)
		dest.writeSerializable(audioDeactDate)
	}

}
