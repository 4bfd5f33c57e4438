package az

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The current instant, for the status widget repository's dismissal times.
 */
fun interface DateTimeProvider {
    fun now(): Instant

    companion object
}

fun DateTimeProvider.Companion.create(clock: Clock): DateTimeProvider = DateTimeProvider { clock.now() }
