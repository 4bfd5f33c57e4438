/*
 * Builds a flow of remaining-time counts that drop by one step at set instants until an end time.
 * create starts from a zero count at the end time, and prependSteps adds larger, earlier steps
 * until it reaches now. toFlow emits the starting count at once, then each step's count at its
 * instant, so counts round up to whole steps.
 */
package com.galrebex.car.syrarex.domain.support

import android.annotation.SuppressLint
import java.time.Instant
import java.time.Duration as JavaDuration
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

@SuppressLint("NewApi")
class Countdown(
    private val stepDuration: Duration,
    private val startCount: Duration = stepDuration,
    private val steps: List<Step> = emptyList()
) {

    class Step(val count: Duration, val time: Instant)

    fun toFlow(now: Instant) = flow {
        emit(startCount)
        var accumulatedTime = now
        for (step in steps) {
            // Waits for the gap since the previous emission; a step at or before that time gives a
            // non-positive delay, which returns at once.
            delay(step.time.toEpochMilli() - accumulatedTime.toEpochMilli())
            emit(step.count)
            accumulatedTime = step.time
        }
    }

    companion object {
        fun create(now: Instant, endTime: Instant, stepDuration: Duration) =
            prependSteps(
                Countdown(stepDuration, Duration.ZERO),
                now,
                endTime
            )

        // Adds earlier steps, one step duration apart, until the next step would start at or before now.
        private fun prependSteps(countdown: Countdown, now: Instant, endTime: Instant): Countdown {
            var accumulated = countdown
            while (true) {
                val startTime = endTime.minus(accumulated.startCount.toComponents { seconds, nanoseconds ->
                    JavaDuration.ofSeconds(seconds, nanoseconds.toLong())
                })
                if (startTime <= now)
                    return accumulated
                // E.g. now 10:00:00, end 10:00:02.5, step 1s gives 3s, then 2s at 00.5, 1s at 01.5
                // and 0 at 02.5.
                accumulated = Countdown(
                    accumulated.stepDuration,
                    accumulated.startCount + accumulated.stepDuration,
                    listOf(Step(accumulated.startCount, startTime)) + accumulated.steps
                )
            }
        }
    }
}
