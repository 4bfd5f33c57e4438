/*
 * Declares the mapping from an evterel DepartureTime to the charge-side DepartureTime2 record.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DepartureTime as DepartureTime2
import app.evterel.DepartureTime
import mapping.Mapper

public interface OperationRecordMapper :
    Mapper<DepartureTime, DepartureTime2> {
    public companion object
}
