/*
 * Holds one TimerList together with an id, an index and a Long age in seconds.
 */
package com.galrebex.vocmosdk.data.solveza.model

import com.galrebex.vocmosdk.data.common.model.Id

data class SolvezaTimerList(
    val id: Id,
    val ageInSeconds: Long,
    val index: Int,
    val list: TimerList,
)
