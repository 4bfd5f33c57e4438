package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

/**
 * Submits the vehicle's PCID together with the current contract id.
 */
fun interface SubmitLanveZoPCIDUseCase {
    /**
     * Takes no arguments. Contract id and PCID are both read at call time.
     */
    suspend operator fun invoke(): Result<LanveZoStatusResponse>

    companion object Factory
}
