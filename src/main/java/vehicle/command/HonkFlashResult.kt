/*
 * Closed set of honk and flash command outcomes, each a stateless singleton.
 */
package vehicle.command

import kotlin.time.Duration

sealed interface HonkFlashResult : DelayedResult {

    /**
     * This zero default applies to every case, since none overrides it.
     */
    override val delay: Duration
        get() = Duration.ZERO

    data object Ignore : HonkFlashResult
    data object HonkSuccess : HonkFlashResult
    data object HonkError : HonkFlashResult
    data object FlashSuccess : HonkFlashResult
    data object FlashError : HonkFlashResult
    data object HonkAndFlashSuccess : HonkFlashResult
    data object HonkAndFlashError : HonkFlashResult
}
