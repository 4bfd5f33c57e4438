/*
 * Pairs a TimerList with an Identifier and an unchecked index.
 */
package com.galrebex.vocmosdk.business.solveza.model

import com.galrebex.vocmosdk.common.Identifier

data class SolvezaTimerList(
    val id: Identifier,
    val index: Int,
    val timerList: TimerList,
)
