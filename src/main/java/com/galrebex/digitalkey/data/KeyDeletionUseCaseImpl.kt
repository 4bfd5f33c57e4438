/*
 * Terminates one digital key by passing the key id and VIN to the repository, resolved from the
 * scope at call time, and returns its Result as is.
 */
package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import digitalkeyusecases.TerminateDigitalKeyUseCase

class KeyDeletionUseCaseImpl(
    private val scope: Scope,
) : TerminateDigitalKeyUseCase {
    override suspend fun invoke(keyId: String, vin: Vin): Result<Unit> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.keyTermination(keyId, vin = vin)
    }
}
