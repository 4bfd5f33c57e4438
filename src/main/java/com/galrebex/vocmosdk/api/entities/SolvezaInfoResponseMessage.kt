package com.galrebex.vocmosdk.api.entities

/**
 * Reuses the enums nested in SolvezaUpdateMessage, so both messages share one set of values.
 */
data class SolvezaInfoResponseMessage(
    val solvezaRunningStatus: SolvezaUpdateMessage.SolvezaRunningStatus,
    val solvezaRequestType: SolvezaUpdateMessage.SolvezaRequestType,
    val timeRemaining: Int,
    val heatOrCoolAction: SolvezaUpdateMessage.SolvezaHeatOrCool,
    val solvezaTimerReceived: Boolean,
)
