/*
 * Represents one trip leg that stores raw values and derives its duration and addresses when read.
 * While isC3BackendSupported is false, duration is end time minus start time and any stored
 * duration is ignored. The copy constructor creates new Position objects for both ends.
 */
package se.evtanor.vcc.common.model.journal

import se.evtanor.vcc.common.model.CarPosition

class TripDetails() : ITripDetails {

    var isC3BackendSupported = false

    override var distance: Long? = null
    override var duration: Long? = null
        get() {
            val beginTime = startTime
            val finishTime = endTime

            // For example, with the flag false, a start of 1000 and an end of 4000 give 3000. If
            // either time is null, the result is null.
            return if (isC3BackendSupported) {
                field
            } else {
                beginTime?.let {
                    finishTime?.let {
                        finishTime - beginTime
                    }
                }
            }
        }
    override var electricalConsumption: Float? = null
    override var electricalRegeneration: Float? = null
    override var endOdometer: Long? = null
    override var endPosition: CarPosition.Position? = null
    override var endTime: Long? = null
    override val fromAddress: String?
        get() = startPosition?.streetAddress ?: ""
    override var fuelConsumption: Long? = null
    override var startOdometer: Long? = null
    override var startPosition: CarPosition.Position? = null
    override var startTime: Long? = null
    override val toAddress: String?
        get() = endPosition?.streetAddress ?: ""

    constructor(tripDetails: TripDetails) : this() {
        startOdometer = tripDetails.startOdometer
        endOdometer = tripDetails.endOdometer
        startTime = tripDetails.startTime
        endTime = tripDetails.endTime
        electricalRegeneration = tripDetails.electricalRegeneration
        electricalConsumption = tripDetails.electricalConsumption
        fuelConsumption = tripDetails.fuelConsumption
        distance = tripDetails.distance
        isC3BackendSupported = tripDetails.isC3BackendSupported
        // This reads the source's duration getter, so a source with the flag false passes its
        // computed difference into the stored field.
        duration = tripDetails.duration
        tripDetails.startPosition?.let { position ->
            startPosition = CarPosition.Position(position)
        }
        tripDetails.endPosition?.let { position ->
            endPosition = CarPosition.Position(position)
        }
    }
}
