/*
 * Describes one climate timer: its kind, day selection or date, time and on and repeat flags. The
 * copy property builds a new timer by assigning each field in turn, so the days and daysState
 * lists are shared with the source rather than duplicated.
 */
package se.evtanor.vcc.common.model.climatecalendar

import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import java.io.Serializable

class ClimateCalendarTimer : Serializable {
    var id: Int? = null
    var type: TimerType? = null
    var daysState: List<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>? = null
    var days: ArrayList<String>? = null
    var date: String? = null
    /**
     * Reading time before it is set throws, and so does copy, since copy reads it.
     */
    lateinit var time: String
    var isEnabled: Boolean? = null
    var isRepeat: Boolean? = null

    enum class TimerType {
        WEEKDAY,
        DATE,
        UNKNOWN
    }

    val copy: ClimateCalendarTimer get() {
        return ClimateCalendarTimer().apply {
            id = this@ClimateCalendarTimer.id
            type = this@ClimateCalendarTimer.type
            daysState = this@ClimateCalendarTimer.daysState
            days = this@ClimateCalendarTimer.days
            date = this@ClimateCalendarTimer.date
            time = this@ClimateCalendarTimer.time
            isEnabled = this@ClimateCalendarTimer.isEnabled
            isRepeat = this@ClimateCalendarTimer.isRepeat
        }
    }
}
