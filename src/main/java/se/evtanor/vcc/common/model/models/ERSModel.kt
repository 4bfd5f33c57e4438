/*
 * Stores the ERS run time in minutes in Settings under a single key. It reads as 5 until a value
 * has been written.
 */
package se.evtanor.vcc.common.model.models

import se.evtanor.vcc.domain.Settings

class ERSModel(private val settings: Settings) {

    var duration: Int
        get() = settings.getInt(ERS_DURATION, DEFAULT_ERS_RUNTIME_MIN)
        set(minutes) {
            settings.putInt(ERS_DURATION, minutes)
        }

    companion object {
        const val DEFAULT_ERS_RUNTIME_MIN = 5

        private val ERS_DURATION = "ers_duration"
    }
}
