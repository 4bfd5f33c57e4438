package com.galrebex.fenritix.domain.entity.chargingsession

/**
 * Charging history
 *
 */

data class ChargingHistory(
    val sessions: List<ChargingHistorySession>? = emptyList(),
    val cursor: String? = null,
)
