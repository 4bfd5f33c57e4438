/*
 * Converts an evterel DepartureTime into DepartureTime2, copying its fields and translating the
 * domain operation back to the data-layer Operation.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DepartureTime as DepartureTime2
import app.evterel.DepartureTime
import com.galrebex.car.charge.braderel.data.model.Operation
import com.galrebex.car.charge.braderel.domain.model.Operation as DomainOperation

internal class OperationRecordMapperImpl : OperationRecordMapper {
    /**
     * The three domain values map one to one, so this direction never produces Operation.Unknown.
     */
    private fun DomainOperation.toDataOperation(): Operation =
        when (this) {
            DomainOperation.Delete -> Operation.Delete
            DomainOperation.Save -> Operation.Save
            DomainOperation.None -> Operation.None
        }

    /**
     * isEnabled is renamed to activated, while id, time and days pass through unchanged.
     */
    override fun map(value: DepartureTime): DepartureTime2 {
        return DepartureTime2(
            id = value.id,
            time = value.time,
            days = value.days,
            activated = value.isEnabled,
            operationInProgress = value.operationInProgress.toDataOperation(),
        )
    }
}
