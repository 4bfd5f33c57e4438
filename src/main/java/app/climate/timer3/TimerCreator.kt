package app.climate.timer3

import com.galrebex.car.climate.data.model.Timer
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList

interface TimerCreator {
    /**
     * Builds new Timer object, based on the given calendar object and Builder settings.
     */
    fun createTimer(calendar: SolvezaTimerList): Timer

    /**
     * Empty companion lets factory functions be declared as extensions on it.
     */
    companion object
}
