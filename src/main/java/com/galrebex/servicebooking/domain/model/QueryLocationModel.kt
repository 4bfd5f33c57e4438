/*
 * Describes a location search by display name, query text and place id, with value equality and
 * hashing over those three nullable fields.
 */
package com.galrebex.servicebooking.domain.model

class QueryLocationModel(val displayName: String?, val query: String?, val placeId: String?) {
	enum class LocationType {
		ADDRESS, GEOCODE
	}

	val queryOrEmpty: String
		get() = query ?: ""

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QueryLocationModel) return false

		if (displayName != other.displayName) return false
		if (query != other.query) return false
		if (placeId != other.placeId) return false

		return true
	}

	override fun hashCode(): Int {
		// Null fields hash as 0, which keeps hashing consistent with equals treating two nulls as
		// equal.
		var result = displayName?.hashCode() ?: 0
		result = 31 * result + (query?.hashCode() ?: 0)
		result = 31 * result + (placeId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "QueryLocationModel(displayName=$displayName, query=$query, placeId=$placeId)"
	}
}
