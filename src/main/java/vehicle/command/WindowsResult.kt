/*
 * Closed set of window command outcomes, each a singleton inheriting the zero default delay.
 */
package vehicle.command

import kotlin.time.Duration

sealed interface WindowsResult : DelayedResult {

    override val delay: Duration
        get() = Duration.ZERO

    data object WindowsOpenError : WindowsResult
    data object WindowsCloseError : WindowsResult
    data object Ignore : WindowsResult
}
