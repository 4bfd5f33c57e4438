package se.evtanor.vcc.repository.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both maps default to empty, so a cache missing either field still decodes.
 */
@Serializable
@Keep
data class AirCleaningCache (
    // This map stores a VIN to a timestamp
    val vinTimestamps: HashMap<String, Long?> = HashMap(),
    // This map stores a VIN to the remaining air cleaning time
    val vinRemainingTimes: HashMap<String, Int> = HashMap()
)
