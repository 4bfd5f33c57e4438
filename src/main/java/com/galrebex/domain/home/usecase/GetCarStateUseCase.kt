/*
 * Streams the CarState of the car with the given VIN; IsCarOfflineUseCaseImpl combines it.
 */
package com.galrebex.domain.home.usecase

import com.galrebex.domain.home.model.CarState
import kotlinx.coroutines.flow.Flow

interface GetCarStateUseCase {
    operator fun invoke(vin: String): Flow<CarState>

    companion object
}
