/*
 * Repair order lifecycle states, each paired with its lowercase string value in state.
 */
package com.galrebex.servicebooking.domain.model

enum class RepairOrderRequestState(val state: String) {
	REQUESTED("requested"),
	STARTED("started"),
	CANCELED("canceled"),
	COMPLETED("completed")
}
