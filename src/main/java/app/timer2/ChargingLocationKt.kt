/*
 * Converts charging-location timer data between the stored location, the TSP value object and the
 * device-side type. The two apply functions change the receiver in place and return that same
 * instance, so calls can be chained. The device conversion instead builds a new value object.
 */
package app.timer2

import app.device.ZentaLio
import app.tsp.TspDranoVo
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.DelayCharging

/**
 * Copies the timer window, enabled flag, name and reminder from the value object, then marks the
 * location Accepted. Any previous delayCharging is replaced outright, not merged.
 */
fun ChargingLocation.applyTspDranoVo(tspDranoVo: TspDranoVo): ChargingLocation =
    apply {
        delayCharging = DelayCharging().also {
            it.startTime = tspDranoVo.startTime
            it.stopTime = tspDranoVo.stopTime
            it.setEnabled(tspDranoVo.timerEnabled)
        }

        evteRel = tspDranoVo.evteRel
        name = tspDranoVo.name
        plugInReminderEnabled = tspDranoVo.plugInReminderEnabled
        status = "Accepted"
    }

/**
 * Copies the same fields as the accepted variant, but forces the timer and the plug-in reminder
 * off whatever the value object holds, and sets the status to New.
 */
fun ChargingLocation.applyNewTspDranoVo(tspDranoVo: TspDranoVo): ChargingLocation =
    apply {
        delayCharging = DelayCharging().also {
            it.startTime = tspDranoVo.startTime
            it.stopTime = tspDranoVo.stopTime
            it.setEnabled(false)
        }

        evteRel = tspDranoVo.evteRel
        name = tspDranoVo.name
        plugInReminderEnabled = false
        status = "New"
    }

/**
 * timerEnabled comes from the caller rather than the location.
 */
fun ZentaLio.toTspDranoVo(timerEnabled: Boolean) = run {
    // The device's delayCharging endTime becomes the value object's stopTime.
    TspDranoVo(
        evteRel = this@toTspDranoVo.evteRel,
        startTime = this@toTspDranoVo.delayCharging.startTime,
        stopTime = this@toTspDranoVo.delayCharging.endTime,
        name = this@toTspDranoVo.name,
        address = this@toTspDranoVo.address,
        city = this@toTspDranoVo.city,
        plugInReminderEnabled = this@toTspDranoVo.pluginReminderEnabled,
        vehicleAtLocation = this@toTspDranoVo.vehicleAtLocation,
        timerEnabled = timerEnabled
    )
}
