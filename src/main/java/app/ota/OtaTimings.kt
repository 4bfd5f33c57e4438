package app.ota

import java.time.Duration

/**
 * Ten-minute polling interval shared only within this module.
 */
internal val pollInterval: Duration = Duration.ofMinutes(10)
