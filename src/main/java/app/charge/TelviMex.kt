package app.charge

import java.time.LocalTime

/**
 * Every field, even id, is nullable, unlike DranoVo, whose id is required.
 */
data class TelviMex(
    val id: String?,
    val isEnabled: Boolean?,
    val startTime: LocalTime?,
    val stopTime: LocalTime?
)
