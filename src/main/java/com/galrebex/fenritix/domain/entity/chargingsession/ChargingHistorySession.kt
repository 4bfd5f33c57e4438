package com.galrebex.fenritix.domain.entity.chargingsession

/**
 * Charging history session
 *
 */

data class ChargingHistorySession(
    val stationName: String,
    val stationAddress: String,
    val price: Price = Price(),
    val date: String,
    val startTime: String,
    val durationInSeconds: Long, // Charging session duration in seconds
    val receiptAvailable: Boolean,
    val sessionId: String,
    val balanceStatus: BalanceStatus,
    val sessionStatus: SessionStatus,
    val kWh: Float? = null, // Total energy in kWh
)
