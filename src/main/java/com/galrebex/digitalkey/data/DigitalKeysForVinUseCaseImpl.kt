/*
 * Fetches the digital key list for a VIN once, resolving the repository from the Koin scope on
 * each call and returning its Result unchanged.
 */
package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import org.koin.core.scope.Scope
import digitalkeyusecases.FetchDigitalKeyListUseCase
import com.galrebex.digitalkey.domain.model.DigitalKey

class DigitalKeysForVinUseCaseImpl(
    private val scope: Scope,
) : FetchDigitalKeyListUseCase {
    override suspend fun invoke(vin: Vin): Result<List<DigitalKey>> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.getKeyList(vin = vin)
    }
}
