/*
 * Keeps the timed state in MutableLiveData and times it with a main-looper Handler. refresh posts
 * true and schedules the shared turnOff runnable to post false after the delay.
 */
package se.evtanor.vcc.ui.fragments.hometab

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

class CarImageDataSourceImpl : CarImageDataSource {
    private val state = MutableLiveData(false)
    private val handler = Handler(Looper.getMainLooper())
    private val turnOff = Runnable { state.postValue(false) }

    override fun getState(): LiveData<Boolean> = state

    /** A refresh while the state is on starts the time again. */
    override fun refresh(delay: Long, unit: TimeUnit) {
        // Dropping the pending turnOff first means an older refresh cannot end a newer period
        // early.
        handler.removeCallbacks(turnOff)
        state.postValue(true)
        handler.postDelayed(turnOff, unit.toMillis(delay))
    }
}
