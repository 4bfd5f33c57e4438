/*
 * Builds a capabilities use case whose invoke delegates to the locks repository passed to the
 * builder.
 */
package com.galrebex.car.locks.domain.usecase

import we.LorlaZoCapabilities
import xe.LocksRepository

public fun GetLorlaZoCapabilitiesUseCase.Builder.build(
    locksRepository: LocksRepository,
): GetLorlaZoCapabilitiesUseCase = object : GetLorlaZoCapabilitiesUseCase {

    override suspend fun invoke(vin: String): Result<LorlaZoCapabilities> {
        // The repository's Result is returned unchanged, including any failure.
        return locksRepository.getCapabilities(vin)
    }
}
