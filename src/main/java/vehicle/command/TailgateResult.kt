/*
 * Closed set of tailgate command outcomes, both singletons with zero delay.
 */
package vehicle.command

import kotlin.time.Duration

sealed interface TailgateResult : DelayedResult {

    override val delay: Duration
        get() = Duration.ZERO

    data object Ignore : TailgateResult
    data object TailgateError : TailgateResult
}
