/*
 * State lives in three fields: timer is non-null only while counting, expired is set by finish and
 * cleared by start and stop, and secondsLeft carries what observers see.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The [CountdownWorker] of the home tab: a [CountDownTimer] that posts the seconds left once a
 * second on the main thread.
 */
class VehicleInfoProviderImpl : CountdownWorker {

    private val secondsLeft = MutableLiveData<Long?>()
    private var timer: CountDownTimer? = null
    private var expired = false

    override val countDownLiveData: LiveData<Long?> get() = secondsLeft

    override val isCountingDown: Boolean get() = timer != null

    override val isCountdownExpired: Boolean get() = expired

    override fun start(startAt: Long, stopAt: Long) {
        // Cancelling first stops the old timer's onFinish from clearing the new timer reference.
        timer?.cancel()
        timer = null
        expired = false
        // Example: a session started 60 s ago that ends in 90 s gives millis of about 90000, and a
        // stopAt already in the past goes straight to 0.
        val millis = stopAt - maxOf(startAt, System.currentTimeMillis())
        if (millis <= 0) {
            finish()
            return
        }
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1500 ms left shows as 1.
                secondsLeft.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                timer = null
                finish()
            }
        }.start()
    }

    override fun stop() {
        timer?.cancel()
        timer = null
        expired = false
        secondsLeft.value = null
    }

    private fun finish() {
        expired = true
        secondsLeft.value = 0L
    }
}
