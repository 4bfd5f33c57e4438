package app.timer2

import app.device.ZentaLio
import app.tsp.TspDranoVo
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.DelayCharging

/**
 * Changes and returns the receiver, copying the timer's enabled and reminder flags and marking the
 * location Accepted.
 */
fun ChargingLocation.applyTspDranoVo(tspDranoVo: TspDranoVo): ChargingLocation =
    apply {
        delayCharging = DelayCharging().also {
            it.startTime = tspDranoVo.startTime
            it.stopTime = tspDranoVo.stopTime
            it.enabled = tspDranoVo.timerEnabled
        }

        evteRel = tspDranoVo.evteRel
        name = tspDranoVo.locationReference
        plugInReminderEnabled = tspDranoVo.pluginReminderEnabled
        status = "Accepted"
    }

/**
 * Same mapping as above, but the delay timer and plug-in reminder start disabled and the status is
 * New.
 */
fun ChargingLocation.applyNewTspDranoVo(tspDranoVo: TspDranoVo): ChargingLocation =
    apply {
        delayCharging = DelayCharging().also {
            it.startTime = tspDranoVo.startTime
            it.stopTime = tspDranoVo.stopTime
            it.enabled = false
        }

        evteRel = tspDranoVo.evteRel
        name = tspDranoVo.locationReference
        plugInReminderEnabled = false
        status = "New"
    }

/**
 * timerEnabled comes from the caller rather than the location, and vehicleAtLocation fills isHome.
 */
fun ZentaLio.toTspDranoVo(timerEnabled: Boolean) = run {
    TspDranoVo(
        evteRel = this@toTspDranoVo.evteRel,
        startTime = this@toTspDranoVo.delayCharging.startTime,
        stopTime = this@toTspDranoVo.delayCharging.stopTime,
        locationReference = this@toTspDranoVo.name,
        address = this@toTspDranoVo.address,
        city = this@toTspDranoVo.city,
        pluginReminderEnabled = this@toTspDranoVo.pluginReminderEnabled,
        isHome = this@toTspDranoVo.vehicleAtLocation,
        timerEnabled = timerEnabled
    )
}
