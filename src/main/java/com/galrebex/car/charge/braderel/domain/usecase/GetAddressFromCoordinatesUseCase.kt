package com.galrebex.car.charge.braderel.domain.usecase

import android.location.Address
import chargemodel.Coordinate

/**
 * The result may be null when the coordinate resolves to no address.
 */
interface GetAddressFromCoordinatesUseCase {
    suspend fun getAddressFromCoordinates(coordinate: Coordinate): Address?

    companion object Defaults
}
