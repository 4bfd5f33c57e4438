/*
 * Resolves the countdown's end instant, then maps the whole-second values of a Countdown built
 * from the clock's current time.
 */
package com.galrebex.car.syrarex.domain.usecase

import com.galrebex.car.syrarex.domain.support.Countdown
import java.time.Clock
import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CreateCountdownUseCaseImpl(private val clock: Clock) : CreateCountdownUseCase {

    override fun invoke(
        startTime: Instant,
        durationInMinutes: Int,
        endTime: Instant?,
    ): Flow<Long> {
        // Read once so that Countdown.create and toFlow share the same starting instant.
        val now = Instant.now(clock)
        // Without an explicit end time, the end is startTime plus the given number of minutes
        val duration = endTime ?: run {
            // For example, 30 minutes becomes Duration.ofSeconds(1800, 0) after the conversion
            // below.
            val totalDuration = defaultDuration * durationInMinutes
            val javaDuration =
                totalDuration.toComponents { seconds, nanos -> Duration.ofSeconds(seconds, nanos.toLong()) }
            startTime.plus(javaDuration)
        }
        val countDown = Countdown.create(
            now,
            duration,
            defaultDuration
        )
        // inWholeSeconds truncates, so 90.9 seconds emits 90.
        return countDown.toFlow(now).map { duration -> duration.inWholeSeconds }
    }

    companion object {
        /**
         * Serves as the one-minute unit for durationInMinutes and is also the third argument to
         * Countdown.create.
         */
        private val defaultDuration = 1.toDuration(DurationUnit.MINUTES)
    }
}
