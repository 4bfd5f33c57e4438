/*
 * Builds the setter: it suspends for the first selected-VIN emission, passes that VIN and the flag
 * to the repository and returns its Result; a null VIN gives an IllegalStateException failure
 * instead.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import app.session.VinFlowSupplier
import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository
import kotlin.Result
import kotlinx.coroutines.flow.first

fun SetToggleLanveZoUseCase.Factory.build(
    toggleLanveZoRepository: ToggleLanveZoRepository,
    getSelectedVin: VinFlowSupplier,
) = object : SetToggleLanveZoUseCase {
    override suspend operator fun invoke(isEnabled: Boolean) =
        getSelectedVin().first()?.value?.let { vin ->
            toggleLanveZoRepository.setToggleLanveZoState(vin, isEnabled)
        } ?: Result.failure(IllegalStateException("No VIN selected"))
}
