/*
 * Maps each command onto a copy-transform of the location that holds the timer. Enable and disable
 * set the timer's enabled flag. Delete, save and reset set its Operation to Delete, Save or None.
 * updateTimer puts a whole timer into the location and removeTimer drops it. The only read goes
 * through getLocation followed by findTimer.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.DranoVo as DranoVo2
import com.galrebex.car.charge.braderel.data.model.Operation
import garletia.util.findTimer
import garletia.util.copyWithTimer as withTimer
import garletia.util.copyWithTimerEnabled as withTimerEnabled
import garletia.util.copyWithTimerOperationInProgress as withTimerOperation
import garletia.util.copyWithoutTimer as withoutTimer

/**
 * Holds no state of its own. Every change goes through evteRelDataSource.updateLocation as
 * a transform of one location, so timers are reached only through their location.
 */
internal class DranoVoDataSourceImpl(
    private val evteRelDataSource: EvteRelLocalDataSource
) : DranoVoDataSource {
    override fun enableTimer(vin: String, locationId: String, timerId: String) {
        setTimerEnabled(vin, locationId, timerId, true)
    }
    override fun deleteTimer(vin: String, locationId: String, timerId: String) {
        // This only marks the timer with Operation.Delete, and the timer stays in its location
        // until removeTimer runs.
        setTimerOperation(vin, locationId, timerId, Operation.Delete)
    }
    override fun updateTimer(vin: String, locationId: String, timer: DranoVo2) {
        evteRelDataSource.updateLocation(vin, locationId) { location ->
            location.withTimer(timer)
        }
    }
    /**
     * The result is null when the location is absent, because of the safe call; otherwise it is
     * whatever findTimer returns for the id.
     */
    override fun getTimer(vin: String, locationId: String, timerId: String): DranoVo2? =
        evteRelDataSource.getLocation(vin, locationId)?.findTimer(timerId)
    override fun removeTimer(vin: String, locationId: String, timerId: String) {
        evteRelDataSource.updateLocation(vin, locationId) { location ->
            location.withoutTimer(timerId)
        }
    }
    override fun disableTimer(vin: String, locationId: String, timerId: String) {
        setTimerEnabled(vin, locationId, timerId, false)
    }
    override fun resetTimerOperation(vin: String, locationId: String, timerId: String) {
        // Overwrites any pending Delete or Save mark with Operation.None.
        setTimerOperation(vin, locationId, timerId, Operation.None)
    }
    override fun saveTimer(vin: String, locationId: String, timerId: String) {
        setTimerOperation(vin, locationId, timerId, Operation.Save)
    }

    /**
     * Public but not declared in the interface, so only code holding the internal concrete type
     * can call it; enable and disable both go through here.
     */
    fun setTimerEnabled(vin: String, locationId: String, timerId: String, isEnabled: Boolean) {
        evteRelDataSource.updateLocation(vin, locationId) { location ->
            location.withTimerEnabled(timerId, isEnabled)
        }
    }
    /**
     * Shared by delete, save and reset, which differ only in the Operation value they pass.
     */
    fun setTimerOperation(vin: String, locationId: String, timerId: String, operation: Operation) {
        evteRelDataSource.updateLocation(vin, locationId) { location ->
            location.withTimerOperation(timerId, operation)
        }
    }

}
