/*
 * Holds a climate status reply with the same status fields as SolvezaUpdateMessage, minus its
 * notification type.
 */
package com.galrebex.vocmosdk.data.solveza.remote.model

data class SolvezaInfoResponseMessage(
    val solvezaRunningStatus: SolvezaUpdateMessage.SolvezaRunningStatus,
    val solvezaRequestType: SolvezaUpdateMessage.SolvezaRequestType,
    val timeRemaining: Int,
    val heatOrCoolAction: SolvezaUpdateMessage.SolvezaHeatOrCool,
    val solvezaTimerReceived: Boolean,
)
