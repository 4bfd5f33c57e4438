/*
 * Builds a lock use case that forwards the VIN to the repository and returns its Result unchanged.
 */
package com.galrebex.car.locks.domain.usecase

import xe.LocksRepository

public fun LockCarUseCase.Builder.build(
    locksRepository: LocksRepository,
): LockCarUseCase = object : LockCarUseCase {
    override suspend fun invoke(vin: String): Result<Unit> {
        return locksRepository.lock(vin)
    }
}
