/*
 * One status entry with its actual and planned occurrence dates, each optional.
 */
package app.dto

import java.util.Date

data class StatusHistoryDTO(
	val status: String? = null,
	val occurredOn: Date? = null,
	val plannedToOccurOn: Date? = null
)
