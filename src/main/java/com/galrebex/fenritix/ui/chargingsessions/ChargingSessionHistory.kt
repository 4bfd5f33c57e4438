/*
 * Holds the display data of one charging session as an entry of the sessions list, with price and
 * statuses typed by domain entities.
 */
package com.galrebex.fenritix.ui.chargingsessions

import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus

/**
 * kWh is nullable, so any code that renders energy must handle sessions with no value.
 */
data class ChargingSessionHistory(
    val stationName: String,
    val stationAddress: String,
    val price: Price,
    val date: String,
    val startTime: String,
    val durationInSeconds: Long,
    val receiptAvailable: Boolean,
    val sessionId: String,
    val sessionStatus: SessionStatus,
    val balanceStatus: BalanceStatus,
    val kWh: Float?,
) : ChargingSessionListItem
