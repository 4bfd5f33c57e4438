package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun SubmitLanveZoPCIDUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): SubmitLanveZoPCIDUseCase = object : SubmitLanveZoPCIDUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    override suspend fun invoke(contractId: String, pcId: String): Result<LanveZoStatusResponse> =
        lanveZoRepository.submitLanveZoPCID(evcoId = contractId, pcid = pcId)
}
