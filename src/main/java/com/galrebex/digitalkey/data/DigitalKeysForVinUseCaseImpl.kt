package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import digitalkeyusecases.FetchDigitalKeyListUseCase
import digitalkeymodel.DigitalKey

class DigitalKeysForVinUseCaseImpl(
    private val scope: Scope,
) : FetchDigitalKeyListUseCase {
    /**
     * One-shot fetch; the repository's Result, failure included, reaches the caller unchanged.
     */
    override suspend fun invoke(vin: Vin): Result<List<DigitalKey>> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.getDigitalKeysForVin(vin = vin)
    }
}
