package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import app.session.VinFlowSupplier
import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.entity.ToggleLanveZoSyncStatus
import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

fun GetToggleLanveZoUseCase.Factory.build(
    toggleLanveZoRepository: ToggleLanveZoRepository,
    getSelectedVin: VinFlowSupplier,
) = object : GetToggleLanveZoUseCase {
    // Only the first VIN emission is read. A later vehicle switch does not re-query, so the
    // returned flow stays tied to this VIN.
    override suspend operator fun invoke(): StateFlow<ToggleLanveZo> {
        val vin = getSelectedVin().first()?.value
        if (vin != null) {
            val state = toggleLanveZoRepository.getToggleLanveZoState(vin)
            if (state != null) {
                return state
            }
        }
        // With no selected VIN or no stored state, a new flow is returned that this code never
        // updates. It stays isEnabled=false with SYNC_STATUS_UNKNOWN.
        return MutableStateFlow(
            ToggleLanveZo(
                isEnabled = false,
                syncStatus = ToggleLanveZoSyncStatus.SYNC_STATUS_UNKNOWN,
            ),
        )
    }
}
