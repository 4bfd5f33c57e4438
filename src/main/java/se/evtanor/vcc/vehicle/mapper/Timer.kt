package se.evtanor.vcc.vehicle.mapper

import java.io.Serializable
import java.util.Objects
import org.joda.time.LocalTime

class Timer : Serializable {
    var state: Boolean? = false
    var time: String? = "08:00"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || Timer::class.java != other.javaClass) {
            return false
        }
        val timer = other as Timer
        return if (state != timer.state) {
            false
        } else time == timer.time
    }

    val localTime: LocalTime
        get() {
            // A null time or the literal text "null" is replaced, and the 06:45 fallback is written back
            // into time, so reading this property can change equals and hashCode.
            if (time == null || ("null" == time)) time = "06:45"
            return LocalTime.parse(time)
        }

    override fun hashCode(): Int {
        return Objects.hash(state, time)
    }

    override fun toString(): String {
        return " time: $time state: $state"
    }

    constructor()
    /**
     * When the source time is null, nothing is copied, so both fields keep their defaults
     * ("08:00", false).
     */
    constructor(timer: Timer) {
        if (timer.time != null) {
            time = timer.time
            state = timer.state
        }
    }
}
