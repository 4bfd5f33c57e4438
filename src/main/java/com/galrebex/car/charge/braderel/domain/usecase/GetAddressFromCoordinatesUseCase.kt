/*
 * Contract for suspending reverse geocoding of a coordinate into an Android Address, which may be
 * null.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import android.location.Address
import app.evterel.Coordinate2 as Coordinate

interface GetAddressFromCoordinatesUseCase {
    suspend fun getAddressFromCoordinates(coordinate: Coordinate): Address?

    companion object Defaults
}
