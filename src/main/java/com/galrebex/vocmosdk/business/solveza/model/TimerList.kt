/*
 * Wraps an ordered Timer list; it may be empty or hold duplicates.
 */
package com.galrebex.vocmosdk.business.solveza.model

data class TimerList(
    val items: List<Timer>
)
