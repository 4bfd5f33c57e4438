package com.galrebex.car.cloud.classic.api.dto.climate

import kotlinx.serialization.Serializable

/**
 * The parking climate calendar of a classic car: its comfort settings and its timers. Defaults let
 * a response that lacks a key still decode.
 */
@Serializable
data class Calendar(
    val settings: CalendarSettings = CalendarSettings(),
    val timers: List<Timer> = emptyList(),
)
