/*
 * Builds an unlock use case that forwards the VIN to the repository and returns its Result
 * unchanged.
 */
package com.galrebex.car.locks.domain.usecase

import xe.LocksRepository

public fun UnlockCarUseCase.Builder.build(
    locksRepository: LocksRepository,
): UnlockCarUseCase = object : UnlockCarUseCase {
    override suspend fun invoke(vin: String): Result<Unit> {
        return locksRepository.unlock(vin)
    }
}
