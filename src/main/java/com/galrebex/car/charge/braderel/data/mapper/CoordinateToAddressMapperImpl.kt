/*
 * Turns a coordinate into a domain Address in two steps: the use case looks up an
 * android.location.Address, and the injected AddressMapper converts it. When the lookup returns
 * null, map returns null and the address mapper is not called.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.Address
import app.evterel.Coordinate2 as Coordinate
import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase

internal class CoordinateToAddressMapperImpl(
    private val addressMapper: AddressMapper,
    private val getAddressFromCoordinatesUseCase: GetAddressFromCoordinatesUseCase,
) : CoordinateToAddressMapper {

    override suspend fun map(value: Coordinate): Address? {
        return getAddressFromCoordinatesUseCase.getAddressFromCoordinates(value)?.let {
            mapAddress(it)
        }
    }

    private fun mapAddress(address: android.location.Address): Address {
        return addressMapper.map(address)
    }
}
