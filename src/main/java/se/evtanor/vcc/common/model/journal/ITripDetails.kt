/*
 * Contract for one trip leg: writable odometer, time, position and energy values, with duration
 * and the from and to addresses exposed read-only.
 */
package se.evtanor.vcc.common.model.journal

import se.evtanor.vcc.common.model.CarPosition
import java.io.Serializable

interface ITripDetails : Serializable {
    var distance: Long?
    val duration: Long?
    var electricalConsumption: Float?
    var electricalRegeneration: Float?
    var endOdometer: Long?
    var endPosition: CarPosition.Position?
    var endTime: Long?
    val fromAddress: String?
    var fuelConsumption: Long?
    var startOdometer: Long?
    var startPosition: CarPosition.Position?
    var startTime: Long?
    val toAddress: String?
}
