/*
 * Models one drop-off choice for a service booking, which may hold nested sub-options, maps its id
 * to a DropOffType, and round-trips through an Android Parcel. Writing and reading follow the same
 * field order. The nullable price and sub-option list are each preceded by an int flag, and nested
 * options are written recursively by the same method.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class DropOffOptionModel(
	val heading: String? = null,
	var id: String,
	var uid: String? = null,
	val price: Double? = null,
	val priceInfo: String? = null,
	var subDropoffOptions: List<DropOffOptionModel>? = null,
	var checked : Boolean = false
) : Parcelable {

	fun toDropOffType(): DropOffType {
		// Only exact matches of id against the companion constants or the literal are mapped, so
		// any other id, including different letter case, yields UNKNOWN.
		return when(this.id) {
			LOANER -> DropOffType.LOANER
			PICK_UP -> DropOffType.PICK_UP
			RENTAL -> DropOffType.RENTAL
			"driver_pickup:loaner_requested" -> DropOffType.DRIVER_PICKUP_LOANER_REQUESTED
			BIKE -> DropOffType.BIKE
			DROP -> DropOffType.DROP
			WAIT -> DropOffType.WAIT
			else -> DropOffType.UNKNOWN
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(heading)
		parcel.writeString(id)
		parcel.writeString(uid)
		// nullable values are preceded by a presence flag
		if (price != null) {
			parcel.writeInt(1)
			parcel.writeDouble(price)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(priceInfo)
		if(subDropoffOptions != null) {
			parcel.writeInt(1)
			// The size follows the presence flag, so an empty list (flag 1, size 0) reads back as
			// empty rather than null.
			parcel.writeInt(subDropoffOptions!!.size)
			subDropoffOptions!!.forEach {
				it.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(if (checked) 1 else 0)
	}

	enum class DropOffType {
		WAIT, DROP, PICK_UP, LOANER, RENTAL, BIKE, DRIVER_PICKUP_LOANER_REQUESTED, UNKNOWN
	}

	companion object CREATOR : Parcelable.Creator<DropOffOptionModel> {
		override fun createFromParcel(parcel: Parcel): DropOffOptionModel {
			return DropOffOptionModel(
					heading = parcel.readString(),
					id = parcel.readString(),
					uid = parcel.readString(),
					price = if (parcel.readInt() != 0) parcel.readDouble() else null,
					priceInfo = parcel.readString(),
					subDropoffOptions = if(parcel.readInt() != 0) ArrayList<DropOffOptionModel>().apply {
						// Each nested option is rebuilt by this same createFromParcel, which reads
						// the values its writeToParcel produced.
						repeat(parcel.readInt()) {
							add(DropOffOptionModel.createFromParcel(parcel))
						}
					} else null,
					checked = parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<DropOffOptionModel?> {
			return arrayOfNulls(size)
		}

		const val LOANER = "loaner"
		const val DROP = "drop"
		const val PICK_UP = "pickup"
		const val RENTAL = "rental"
		const val WAIT = "wait"
		const val BIKE = "bike"
	}
}
