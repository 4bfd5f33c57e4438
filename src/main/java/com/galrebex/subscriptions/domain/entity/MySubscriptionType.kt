/*
 * Maps a type string to its enum entry by exact, case-sensitive match, falling back to UNKNOWN.
 */
package com.galrebex.subscriptions.domain.entity

enum class MySubscriptionType(val type: String) {
	DIGITAL_SERVICES("DIGITAL_SERVICES"),
	SERVICE_PLAN("SERVICE_PLAN"),
	EXTENDED_WARRANTY("EXTENDED_WARRANTY"),
	UNKNOWN("");

	companion object {
		fun fromType(type: String?) = entries.find { it.type == type } ?: UNKNOWN
	}
}
