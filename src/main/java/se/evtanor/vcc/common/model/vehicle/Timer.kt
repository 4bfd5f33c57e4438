/*
 * Holds a timer's clock time as text along with an on/off state. A new timer starts at "08:00" and
 * false. The time is parsed with Joda-Time LocalTime when it is needed.
 */
package se.evtanor.vcc.common.model.vehicle

import java.io.Serializable
import java.util.Objects

import org.joda.time.LocalTime

class Timer : Serializable {
    var time: String? = "08:00"
    var state: Boolean? = false

    constructor() {}

    constructor(timer: Timer) {
        // A source whose time is null is not copied at all, so the new timer keeps "08:00" and
        // false even if the source's state was set.
        if (timer.time != null) {
            time = timer.time
            state = timer.state
        }
    }

    fun getLocalTime(): LocalTime {
        // A null time or the text "null" is replaced, and the replacement is stored back into time.
        if (time == null || "null" == time) {
            time = "06:45"
        }
        // Text that does not parse as a time, such as "8h", makes parse throw.
        return LocalTime.parse(time)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val timer = other as Timer
        return state == timer.state && time == timer.time
    }

    override fun hashCode(): Int {
        return Objects.hash(state, time)
    }

    override fun toString(): String {
        return " time: $time state: $state"
    }
}
