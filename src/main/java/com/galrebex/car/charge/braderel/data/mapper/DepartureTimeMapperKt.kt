/*
 * Factory on the companion that returns a new DepartureTimeMapperImpl on every call.
 */
package com.galrebex.car.charge.braderel.data.mapper

internal fun DepartureTimeMapper.Companion.createDepartureTimeMapper(): DepartureTimeMapper =
    DepartureTimeMapperImpl()
