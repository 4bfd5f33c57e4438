/*
 * Closed set of sunroof command outcomes, all singletons reporting zero delay through the shared
 * default.
 */
package vehicle.command

import kotlin.time.Duration

sealed interface SunroofResult : DelayedResult {

    override val delay: Duration
        get() = Duration.ZERO

    data object Ignore : SunroofResult
    data object SunroofOpenError : SunroofResult
    data object SunroofCloseError : SunroofResult
}
