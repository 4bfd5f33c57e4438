package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

/**
 * Submits the vehicle's PCID together with the current contract id.
 */
fun interface SubmitLanveZoPCIDUseCase {
    /**
     * Takes the contract id and the PCID from its caller.
     */
    suspend operator fun invoke(contractId: String, pcId: String): Result<LanveZoStatusResponse>

    companion object Factory
}
