package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.Energy
import com.galrebex.fenritix.domain.entity.chargingsession.PaymentMethod
import com.galrebex.fenritix.domain.entity.chargingsession.Price
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.entity.chargingsession.StatusReason

/**
 * Only the session id, start and end times and the status come from the response. Every other
 * field gets an empty or UNKNOWN default. A missing data block gives empty strings rather than
 * null.
 */
fun BradeRelResponseDto.toChargingSession(): ChargingSession =
    ChargingSession(
        balanceStatus = BalanceStatus.UNKNOWN,
        charger = Charger(),
        null,
        energy = Energy(),
        paymentMethod = PaymentMethod.UNKNOWN,
        price = Price(),
        sessionId = data?.dcsSessionId ?: "",
        startTime = data?.sessionStart ?: "",
        endTime = data?.sessionEnd ?: "",
        sessionStatus = SessionStatus.parseValue(status.code),
        sessionStatusReason = StatusReason.parseValue(status.reason),
    )
