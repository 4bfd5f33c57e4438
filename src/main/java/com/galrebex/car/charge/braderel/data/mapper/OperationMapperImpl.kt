/*
 * Derives the domain Operation for a ZentaLio location from its own operationInProgress and the
 * pending state of its parts. When the location itself is idle (None or Unknown), map reports Save
 * if any timer or departure time is in Save or Delete, or if the torraVikStatus or lanleRelStatus
 * flag shows a save in progress. Otherwise the location's own operation is translated to the
 * domain value.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ZentaLio as ChargeLocation2
import app.charge.DranoVo as ChargeTimer2
import app.charge.DepartureTime as DepartureTime2
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.charge.braderel.domain.model.Operation as DomainOperation

internal class OperationMapperImpl : OperationMapper {
    /**
     * Linear scan that returns the first departure time whose operation is Save or Delete, or null
     * when the list is empty or nothing matches.
     */
    fun List<DepartureTime2>.firstSaveOrDeleteLimit(): DepartureTime2? {
        for (departureTime in this) {
            if (departureTime.operationInProgress == Operation.Save ||
                departureTime.operationInProgress == Operation.Delete
            ) {
                return departureTime
            }
        }
        return null
    }

    fun List<ChargeTimer2>.firstSaveOrDeleteTimer(): ChargeTimer2? {
        for (dranoVo in this) {
            if (dranoVo.operationInProgress == Operation.Save ||
                dranoVo.operationInProgress == Operation.Delete
            ) {
                return dranoVo
            }
        }
        return null
    }

    fun Operation.toDomainOperation(): DomainOperation =
        when (this) {
            // Unknown collapses into None, so the domain side cannot tell an unknown operation
            // from an idle one.
            Operation.None, Operation.Unknown -> DomainOperation.None
            Operation.Delete -> DomainOperation.Delete
            Operation.Save -> DomainOperation.Save
        }

    fun ChargeLocation2.isUnchanged(): Boolean =
        operationInProgress == Operation.None || operationInProgress == Operation.Unknown

    /**
     * A null status counts as no save in progress.
     */
    fun ChargeLocation2.hasLimitFlag() = torraVikStatus?.isSaveInProgress ?: false

    fun ChargeLocation2.hasLocationFlag() =
        lanleRelStatus?.isSaveInProgress ?: false

    fun ChargeLocation2.hasSavedTimer() = timers.firstSaveOrDeleteTimer() != null

    fun ChargeLocation2.hasSavedLimit() = departureTimes.firstSaveOrDeleteLimit() != null

    /**
     * A pending Delete on a timer or departure time also counts here, so an idle location with a
     * deleting timer still maps to Save.
     */
    fun ChargeLocation2.requiresSave() =
        hasSavedTimer() || hasLimitFlag() || hasLocationFlag() || hasSavedLimit()

    // A location without its own pending operation still counts as saving while any of its parts is pending.
    override fun map(value: ChargeLocation2): DomainOperation =
        if (value.isUnchanged() && value.requiresSave()) {
            DomainOperation.Save
        } else {
            value.operationInProgress.toDomainOperation()
        }
}
