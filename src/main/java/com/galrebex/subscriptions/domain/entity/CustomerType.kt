/*
 * Maps a raw customer-type string to its enum entry, returning null when none matches.
 */
package com.galrebex.subscriptions.domain.entity

enum class CustomerType(private val type: String) {
	Private("private"),
	Business("business");

	companion object {
		fun findByType(type: String?): CustomerType? = entries.find { type == it.type }
	}
}
