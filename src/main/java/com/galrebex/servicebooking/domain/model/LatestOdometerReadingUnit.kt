/*
 * Odometer units, each carrying its lowercase string code in type.
 */
package com.galrebex.servicebooking.domain.model

enum class LatestOdometerReadingUnit(val type: String) {
	KM("km"),
	MI("mi")
}
