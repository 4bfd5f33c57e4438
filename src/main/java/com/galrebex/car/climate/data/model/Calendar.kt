/*
 * Serializable calendar holding its timers, with an index and timer settings that may both be
 * null.
 */
package com.galrebex.car.climate.data.model

import com.galrebex.car.climate.domain.entity.TimerSettings
import kotlinx.serialization.Serializable

@Serializable
data class Calendar(
    val index: Int?,
    val timers: List<Timer>,
    val settings: TimerSettings?,
)
