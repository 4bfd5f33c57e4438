/*
 * Builds the deactivation use case as an anonymous object. Each invoke reads the stored contract
 * id, then the vehicle PCID, and passes both to the repository, which supplies the Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.repository.LanveZoRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import kotlinx.coroutines.flow.firstOrNull

fun DeactivateLanveZoContractUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
    fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
): DeactivateLanveZoContractUseCase {
    return object : DeactivateLanveZoContractUseCase {
        override suspend fun invoke(): Result<LanveZoStatusResponse> {
            // Only the first emission is taken, and a flow that completes without emitting gives
            // an empty id.
            val contractId =
                fenriTixDataStoreRepository.getCurrentContractId().firstOrNull().orEmpty()
            // A failed PCID lookup does not fail this call; its error is dropped and an empty PCID
            // is sent.
            val vehiclePCID = getVehiclePCIDUseCase.invoke().getOrNull().orEmpty()
            return lanveZoRepository.deactivateLanveZoContract(contractId, vehiclePCID)
        }
    }
}
