/*
 * Declares a suspending call returning the LanveZo status after deactivation; instances come from
 * Factory.build.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

interface DeactivateLanveZoContractUseCase {
    suspend operator fun invoke(): Result<LanveZoStatusResponse>
    companion object Factory
}
