/*
 * Passes each privorio's delay downstream unchanged and, on the side, keeps the mapper's countdown
 * job in step with it. Time left is the delay's duration minus the time elapsed since its start;
 * while that is positive, a new job in the given scope ticks into mapper.countDownText and clears
 * it on finish.
 */
package com.galrebex.privorio.ui.mainscreen

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.privorio.Delay
import app.privorio.Privorio

class CountdownCollector(
    private val collector: FlowCollector<Delay?>,
    private val mapper: PrivorioMainViewDataMapper,
    private val scope: CoroutineScope
) : FlowCollector<Privorio?> {
    override suspend fun emit(value: Privorio?) {
        val countdown = value?.status?.delay

        if (countdown != null) {
            val duration = mapper.timeFormatter.parseDuration(countdown.duration)
            val start = mapper.timeFormatter.parseIsoDateTime(countdown.start)
            val progress = Duration.between(start, mapper.timeFormatter.getNow())
            // Example: a 30-minute duration started 10 minutes ago leaves 20 minutes, so
            // runCountdown gets 1,200,000 ms.
            val remaining = duration.minus(progress)

            // Restart the ticking countdown for the time still remaining.
            if (remaining > Duration.ZERO) {
                // Cancel first so a repeated privorio update does not leave two jobs writing
                // countDownText.
                mapper.delayJob?.cancel()
                mapper.delayJob = scope.launch {
                    mapper.timeFormatter.runCountdown(
                        durationMillis = remaining.toMillis(),
                        onTick = { countDown -> mapper.countDownText.value = countDown },
                        onFinish = { mapper.countDownText.value = "" }
                    )
                }
            }
        } else {
            // Without a delay, any running job is cancelled before null is passed on.
            mapper.delayJob?.cancel()
        }

        collector.emit(countdown)
    }
}
