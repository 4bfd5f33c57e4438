/*
 * Returns a Flow of the key list for a VIN rather than a single Result. The repository is looked
 * up from the scope when invoke runs, and the caller collects the flow.
 */
package com.galrebex.digitalkey.data

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import digitalkeyusecases.GetDigitalKeyListUseCase
import com.galrebex.digitalkey.domain.model.DigitalKey

class VinDigitalKeysProvider(
    private val scope: Scope,
) : GetDigitalKeyListUseCase {
    override suspend fun invoke(vin: Vin): Flow<List<DigitalKey>> {
        val repository: DigitalKeyRepository = scope.resolveDigitalKeyRepository()
        return repository.getKeyListFlow(vin = vin)
    }
}
