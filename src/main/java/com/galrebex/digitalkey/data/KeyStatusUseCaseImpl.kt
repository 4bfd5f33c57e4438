package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import digitalkeyusecases.KeyStatusUseCase

class KeyStatusUseCaseImpl(
    private val scope: Scope,
) : KeyStatusUseCase {
    /**
     * The Result holds the owner pairing address the repository gets for this VIN.
     */
    override suspend fun invoke(vin: Vin): Result<String> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.ownerPairing(vin = vin)
    }
}
