/*
 * Contract for a parameterless flow of nullable car coordinates; the companion hosts extensions.
 */
package com.galrebex.car.locator.domain.usecase

import kotlinx.coroutines.flow.Flow
import app.location.Coordinates

interface GetCarCoordinatesUseCase {
    operator fun invoke(): Flow<Coordinates?>

    companion object
}
