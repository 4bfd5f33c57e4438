/*
 * Maps a lowercase product-type string to its enum entry; fromValue throws IllegalStateException
 * when nothing matches.
 */
package com.galrebex.subscriptions.domain.entity

enum class ProductType(val value: String) {
	Accessory("accessory"),
	Software("software"),
	Insurance("insurance");

	companion object {
		fun fromValue(type: String): ProductType {
			return entries.find { it.value == type } ?: error("Type not found")
		}
	}
}
