/*
 * Holds one drop-off choice, which may contain nested sub-options, and derives both its type code
 * and its DropOffType from id alone. The custom equals, hashCode and toString cover all seven
 * constructor properties, so instances compare by value like a data class. Because id, uid,
 * priceInfo and subDropoffOptions are var, changing them alters the hash of an instance already
 * stored in a hash set or map.
 */
package com.galrebex.servicebooking.domain.model

class DropOffOptionModel(
	val heading: String? = null,
	val details: String? = null,
	var id: String,
	var uid: String? = null,
	val price: Double? = null,
	var priceInfo: String? = null,
	var subDropoffOptions: List<DropOffOptionModel>? = null
) {
	enum class DropOffType {
		WAIT, DROP, PICK_UP, LOANER, RENTAL, BIKE, DRIVER_PICKUP_LOANER_REQUESTED, UNKNOWN
	}

	//Map the selected dropoff option ID to its type code
	fun getTypeCode(): String {
		// Only the exact id "pickup" gives "pud"; every other id, including empty or unrecognised
		// ones, gives "cdropoff".
		return if (this.id == "pickup") "pud" else "cdropoff"
	}

	//Get DropOffType from selected dropoff option
	val dropOffType: DropOffType get() {
		// Matching is exact and case-sensitive, so an id such as "Wait" maps to UNKNOWN.
		return when (this.id) {
			"wait" -> DropOffType.WAIT
			"drop" -> DropOffType.DROP
			"pickup" -> DropOffType.PICK_UP
			"loaner" -> DropOffType.LOANER
			"rental" -> DropOffType.RENTAL
			"bike" -> DropOffType.BIKE
			"driver_pickup:loaner_requested" -> DropOffType.DRIVER_PICKUP_LOANER_REQUESTED
			else -> DropOffType.UNKNOWN
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DropOffOptionModel) return false

		if (heading != other.heading) return false
		if (details != other.details) return false
		if (id != other.id) return false
		if (uid != other.uid) return false
		if (price != other.price) return false
		if (priceInfo != other.priceInfo) return false
		// List equality compares nested options element by element through each child's own
		// equals.
		if (subDropoffOptions != other.subDropoffOptions) return false

		return true
	}

	override fun hashCode(): Int {
		var result = heading?.hashCode() ?: 0
		result = 31 * result + (details?.hashCode() ?: 0)
		// id is non-null, so it is hashed directly with no 0 fallback.
		result = 31 * result + id.hashCode()
		result = 31 * result + (uid?.hashCode() ?: 0)
		result = 31 * result + (price?.hashCode() ?: 0)
		result = 31 * result + (priceInfo?.hashCode() ?: 0)
		result = 31 * result + (subDropoffOptions?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "DropOffOptionModel(heading=$heading, details=$details, id=$id, uid=$uid, price=$price, priceInfo=$priceInfo, subDropoffOptions=$subDropoffOptions)"
	}

	companion object
}
