package app.departure

import com.galrebex.torravan.utils.TextData

/**
 * Holds one departure time's id, time and days display texts, and two enabled-state flags.
 */
data class DepartureTime(
    val id: String,
    val time: TextData,
    val days: TextData,
    val isEnabled: Boolean,
    val isEnabledInProgress: Boolean
)
