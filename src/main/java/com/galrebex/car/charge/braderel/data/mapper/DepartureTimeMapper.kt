/*
 * Mapper contract from a departure time plus charge properties to the app DepartureTime; its
 * companion holds the factories.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.DepartureTime as DepartureTime2
import mapping.Mapper

internal interface DepartureTimeMapper : Mapper<DepartureTimeExtendedData, DepartureTime2> {
    companion object
}
