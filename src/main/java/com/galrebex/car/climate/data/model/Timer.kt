/*
 * Serializable timer record: id, enabled flag, completion minute of day and schedule.
 */
package com.galrebex.car.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Timer(
    val id: TimerId,
    val isEnabled: Boolean,
    val completionMinuteOfDay: MinuteOfDay,
    val schedule: Schedule,
)
