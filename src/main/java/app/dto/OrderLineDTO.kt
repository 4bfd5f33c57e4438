/*
 * Describes one order line with its planned delivery, current status and status history.
 */
package app.dto

import java.util.Date

data class OrderLineDTO(
	val salesModelInfo: SalesModelInfoDTO? = null,
	val plannedDeliveryDate: Date? = null,
	val productCategory: String? = null,
	val productSubCategory: String? = null,
	val status: String? = null,
	val statusHistory: List<StatusHistoryDTO> = listOf(),
	val carType: String? = null,
	val orderTrackingUrl: String? = null
) {
	/**
	 * The empty companion object lets extension functions be declared on OrderLineDTO.Companion.
	 */
	companion object
}
