/*
 * Holds five nullable identifier strings for a location, an EVSE, a physical reference and a
 * connector, and makes them Parcelable. writeToParcel writes the strings in declaration order, and
 * CREATOR reads them back in that same order.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class QrCodeData(
	val locationId: String?,
	val evseUid: String?,
	val evseId: String?,
	val physicalReference: String?,
	val connectorId: String?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.run {
			writeString(locationId)
			writeString(evseUid)
			writeString(evseId)
			writeString(physicalReference)
			writeString(connectorId)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<QrCodeData> {
			// readString returns null wherever writeString stored null, so any missing identifier
			// comes back as null rather than failing.
			override fun createFromParcel(parcel: Parcel) = QrCodeData(
				locationId = parcel.readString(),
				evseUid = parcel.readString(),
				evseId = parcel.readString(),
				physicalReference = parcel.readString(),
				connectorId = parcel.readString()
			)

			override fun newArray(size: Int) = arrayOfNulls<QrCodeData?>(size)
		}
	}
}
