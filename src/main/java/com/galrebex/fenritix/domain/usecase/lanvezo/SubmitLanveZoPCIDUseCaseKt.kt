package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.firstOrNull

fun SubmitLanveZoPCIDUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
): SubmitLanveZoPCIDUseCase = SubmitLanveZoPCIDUseCase {
    // Takes only the first emitted contract id. If the flow ends without one, the id becomes an
    // empty string.
    val contractId = fenriTixDataStoreRepository.getCurrentContractId().firstOrNull().orEmpty()
    // A failed PCID lookup becomes an empty string, so the submit still runs.
    val pcid = getVehiclePCIDUseCase().getOrNull().orEmpty()
    lanveZoRepository.submitLanveZoPCID(evcoId = contractId, pcid = pcid)
}
