/*
 * Builds the cable socket lock use case as an anonymous object that passes the id and lock flag
 * straight to the repository.
 */
package com.galrebex.privorio.data.usecase

import com.galrebex.privorio.domain.model.Privorio
import com.galrebex.privorio.domain.repository.PrivorioRepository
import com.galrebex.privorio.domain.usecase.SetPrivorioChargingCableSocketLockUseCase

fun buildSetPrivorioChargingCableSocketLockUseCase(
    privorioRepository: PrivorioRepository
) = object : SetPrivorioChargingCableSocketLockUseCase {
    // Nothing is checked or caught here, so any failure reaches the caller inside the returned
    // Result.
    override suspend fun invoke(privorioId: String, lock: Boolean): Result<Privorio> =
        privorioRepository.setChargingCableSocketLock(privorioId, lock)
}
