package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.repository.LanveZoRepository

fun SubmitLanveZoPCIDUseCase.Factory.build(
    lanveZoRepository: LanveZoRepository,
): SubmitLanveZoPCIDUseCase = SubmitLanveZoPCIDUseCase { contractId, pcId ->
    lanveZoRepository.submitLanveZoPCID(evcoId = contractId, pcid = pcId)
}
