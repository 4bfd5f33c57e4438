/*
 * Holds a timer value as LiveData, starting at -1L.
 */
package app.display

import androidx.lifecycle.MutableLiveData

class TimerStateHolder : TimerState {
    val timerLiveData = MutableLiveData(-1L)
}
