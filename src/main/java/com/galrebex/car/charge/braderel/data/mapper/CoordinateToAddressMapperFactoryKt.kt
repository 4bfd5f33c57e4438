package com.galrebex.car.charge.braderel.data.mapper

import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase

/**
 * CoordinateToAddressMapper
 *
 * Converts coordinates to an address.
 *
 * @param addressMapper                    the address mapper
 * @param getAddressFromCoordinatesUseCase use case to get address from coordinates
 * @return the coordinate to address mapper
 */
@Suppress("FunctionNaming")
internal fun CoordinateToAddressMapper.Companion.create(
    addressMapper: AddressMapper,
    getAddressFromCoordinatesUseCase: GetAddressFromCoordinatesUseCase,
): CoordinateToAddressMapper = CoordinateToAddressMapperImpl(
    addressMapper = addressMapper,
    getAddressFromCoordinatesUseCase = getAddressFromCoordinatesUseCase,
)
