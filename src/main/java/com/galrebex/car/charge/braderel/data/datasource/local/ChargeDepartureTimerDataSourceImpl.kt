/*
 * Edits the departure times held in a vehicle location record, keyed by vin and location id, by
 * passing copy-producing transforms to EvteRelLocalDataSource. Reads go through getLocation, and
 * every write goes through updateLocation with one of the garletia copy helpers. Save, delete and
 * reset only tag a departure time with an Operation value, while clearDepartureTimeId is the path
 * that applies copyWithoutDepartureTime.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

import app.charge.ZentaLio
import app.charge.DepartureTime as DepartureTime2
import garletia.util.findDepartureTime
import garletia.util.copyWithDepartureTime as withDepartureTime
import garletia.util.copyWithDepartureTimeEnabled as withDepartureTimeEnabled
import garletia.util.copyWithDepartureTimeOperationInProgress as withDepartureTimeOperation
import garletia.util.copyWithoutDepartureTime as withoutDepartureTime
import com.galrebex.car.charge.braderel.data.model.Operation

/**
 * Holds no state of its own: every change is a transform handed to
 * evteRelDataSource.updateLocation, which does the read and write.
 */
internal class ChargeDepartureTimerDataSourceImpl(
    private val evteRelDataSource: EvteRelLocalDataSource
) : ChargeDepartureTimerDataSource {

    /**
     * Passes the full object to copyWithDepartureTime with no id argument, so which entry it
     * replaces is left to that helper.
     */
    override fun setDepartureTime(vin: String, locationId: String, departureTime: DepartureTime2) {
        evteRelDataSource.updateLocation(vin, locationId) { it.withDepartureTime(departureTime) }
    }

    override fun saveDepartureTime(vin: String, locationId: String, departureTimeId: String) {
        updateOperation(
            vin, locationId, departureTimeId, Operation.Save
        )
    }

    /**
     * Only tags the entry with Operation.Delete and does not remove it; removal through
     * copyWithoutDepartureTime happens only in clearDepartureTimeId.
     */
    override fun deleteDepartureTime(vin: String, locationId: String, departureTimeId: String) {
        updateOperation(
            vin = vin,
            locationId = locationId,
            departureTimeId = departureTimeId,
            newOperation = Operation.Delete
        )
    }

    /**
     * Writes Operation.None over whatever operation the entry carried, such as a Save or Delete
     * set earlier.
     */
    override fun resetDepartureTime(vin: String, locationId: String, departureTimeId: String) {
        updateOperation(
            vin, locationId, departureTimeId, Operation.None
        )
    }

    override fun getDepartureTime(
        vin: String,
        locationId: String,
        departureTimeId: String
    ): DepartureTime2? {
        // Null when the location is not found, and also when the location holds no departure time
        // with that id.
        return evteRelDataSource.getLocation(vin, locationId)
            ?.findDepartureTime(departureTimeId)
    }

    /**
     * Shared by save, delete and reset, which differ only in the Operation they pass.
     */
    private fun updateOperation(
        vin: String,
        locationId: String,
        departureTimeId: String,
        newOperation: Operation
    ) {
        evteRelDataSource.updateLocation(vin, locationId) {
            it.withOperation(
                departureTimeId = departureTimeId,
                operation = newOperation
            )
        }
    }

    override fun enableDepartureTime(vin: String, locationId: String, departureTimeId: String) {
        updateEnabled(vin, locationId, departureTimeId, true)
    }

    override fun disableDepartureTime(vin: String, locationId: String, departureTimeId: String) {
        updateEnabled(vin, locationId, departureTimeId, false)
    }

    /**
     * Shared by enable (true) and disable (false); the flag is set through
     * copyWithDepartureTimeEnabled.
     */
    private fun updateEnabled(
        vin: String,
        locationId: String,
        departureTimeId: String,
        isEnabled: Boolean
    ) {
        evteRelDataSource.updateLocation(vin, locationId) {
            it.withEnabled(
                departureTimeId = departureTimeId,
                isEnabled = isEnabled
            )
        }
    }

    override fun clearDepartureTimeId(vin: String, locationId: String, departureTimeId: String) {
        evteRelDataSource.updateLocation(vin, locationId) {
            it.withDepartureTimeId(departureTimeId)
        }
    }

    /**
     * Private helpers that forward to the garletia functions; they use no instance state.
     */
    companion object {

        private fun ZentaLio.withDepartureTimeId(
            departureTimeId: String
        ): ZentaLio = withoutDepartureTime(departureTimeId)

        private fun ZentaLio.withEnabled(
            departureTimeId: String,
            isEnabled: Boolean
        ) = this.withDepartureTimeEnabled(departureTimeId, isEnabled)

        private fun ZentaLio.withOperation(
            departureTimeId: String,
            operation: Operation
        ): ZentaLio = withDepartureTimeOperation(departureTimeId, operation)
    }
}
