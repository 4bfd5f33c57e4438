/*
 * Passes the VIN to the repository's ownerUnpairing call, with the repository looked up from the
 * scope on each invocation, and returns that Result unchanged.
 */
package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import digitalkeyusecases.VinRegistrationUseCase

class VinRegistrationUseCaseImpl(
    private val scope: Scope,
) : VinRegistrationUseCase {
    override suspend fun invoke(vin: Vin): Result<Unit> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.ownerUnpairing(vin = vin)
    }
}
