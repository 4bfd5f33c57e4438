/*
 * Turns a coordinate into an unsaved location by suspending on the injected address mapper, then
 * wrapping the resolved address, the original coordinate and a false flag in
 * UnsavedLocation.Mapped.
 */
package com.galrebex.car.charge.braderel.data.mapper

import chargemodel.Address
import chargemodel.Coordinate
import chargemodel.UnsavedLocation

class CoordinateToUnsavedLocationMapperImpl internal constructor(
    private val coordinateToAddressMapper: CoordinateToAddressMapper,
) : CoordinateToUnsavedLocationMapper {
    override suspend fun map(value: Coordinate): UnsavedLocation =
        UnsavedLocation.Mapped(
            lookupAddress(value),
            value,
            false,
        )

    private suspend fun lookupAddress(value: Coordinate): Address {
        return coordinateToAddressMapper.map(value)
    }
}
