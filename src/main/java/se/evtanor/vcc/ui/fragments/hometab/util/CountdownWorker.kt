package se.evtanor.vcc.ui.fragments.hometab.util

import androidx.lifecycle.LiveData

/**
 * The countdown of a running climate (or air-cleaning) session on the home tab. The home, climate
 * and air-cleaning repositories share one per activity scope.
 */
interface CountdownWorker {
    /** Seconds left while counting down, 0 once the end is reached, null when stopped. */
    val countDownLiveData: LiveData<Long?>

    val isCountingDown: Boolean

    /** True once a started countdown has reached its end (until the next start or stop). */
    val isCountdownExpired: Boolean

    /**
     * Counts down to [stopAt] (epoch milliseconds) from [startAt] or from now, whichever is later,
     * replacing a running countdown; a session started earlier shows only the time it has left.
     */
    fun start(startAt: Long, stopAt: Long)

    fun stop()
}
