package com.galrebex.vocmosdk.data.solveza.model

import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id

/**
 * Status codes stay raw Ints; ageInSeconds is a TimeSpan here, but a Long in
 * SolvezaTimerList.
 */
data class SolvezaStatus(
    val id: Id,
    val ageInSeconds: TimeSpan,
    val runningStatus: Int,
    val requestType: Int,
    val timeRemaining: Int,
    val heatOrCoolAction: Int,
    val timerReceived: Boolean,
    val notificationType: Int,
)
