package se.evtanor.vcc.managers.vehicle

import android.content.Context
import se.evtanor.vcc.common.model.CalendarEvent
import se.evtanor.vcc.managers.VehicleService as TspVehicle

/**
 * The session's calendar: the device calendar's events with a place, and the one selected for the
 * vehicle.
 */
interface CalendarController {
    var selectedEvent: CalendarEvent?

    fun setSelectedEventAsync(vehicle: TspVehicle?, context: Context)

    fun hasSelectedEvent(): Boolean

    fun refreshEvents(vehicle: TspVehicle?)

    fun getVisibleEvents(vehicle: TspVehicle?): MutableList<CalendarEvent>
}
