/*
 * Holds climate timers with optional settings; its copy gets a new timer list of per-timer copies
 * but shares the same settings object.
 */
package se.evtanor.vcc.common.model.climatecalendar

import java.io.Serializable

class ClimateCalendar : Serializable {
    var timers: List<ClimateCalendarTimer> = ArrayList()
    var settings: ClimateCalendarSettings? = null

    val copy: ClimateCalendar get () {
        val ret = ClimateCalendar()
        ret.settings = settings
        ret.timers = ArrayList<ClimateCalendarTimer>().apply {
            this@ClimateCalendar.timers.forEach {
                add(it.copy)
            }
        }
        return ret
    }
}
