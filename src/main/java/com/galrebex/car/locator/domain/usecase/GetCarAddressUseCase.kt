/*
 * Functional interface turning a VIN into a stream of address lookup states.
 */
package com.galrebex.car.locator.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface GetCarAddressUseCase {
    operator fun invoke(vin: String): Flow<AddressResult>

    companion object
}
