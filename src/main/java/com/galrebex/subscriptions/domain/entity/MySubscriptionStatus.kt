/*
 * Maps a status string to its enum entry by exact match; null or unmatched input gives UNKNOWN.
 */
package com.galrebex.subscriptions.domain.entity

enum class MySubscriptionStatus(val status: String) {
	INITIATED("INITIATED"),
	ACTIVE("ACTIVE"),
	TERMINATED("TERMINATED"),
	CANCELLED("CANCELLED"),
	UNKNOWN("");

	companion object {
		fun fromStatus(status: String?) = entries.find { it.status == status } ?: UNKNOWN
	}
}
