/*
 * Three nullable flags for seats and steering wheel, each false by default, serializable with the
 * calendar.
 */
package se.evtanor.vcc.common.model.climatecalendar

import java.io.Serializable

data class ClimateCalendarSettings (
        var isDriverSeatPreCondOn: Boolean? = false,
        var isPassengerSeatPreCondOn: Boolean? = false,
        var isSteeringWheelHeatOn: Boolean? = false
) : Serializable
