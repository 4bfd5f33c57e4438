/*
 * Builds a LinkProviderAccountUseCase whose invoke forwards the registration to the repository's
 * linkProviderAccount.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.LinkAccountResponse
import com.galrebex.fenritix.domain.repository.FenriTixRepository

public fun LinkProviderAccountUseCase.Factory.build(fenriTixRepository: FenriTixRepository): LinkProviderAccountUseCase {
    return object : LinkProviderAccountUseCase {
        override suspend fun invoke(chargePointUserRegistration: ChargePointUserRegistration): Result<LinkAccountResponse> {
            // Success and failure both come back exactly as the repository returns them.
            return fenriTixRepository.linkProviderAccount(chargePointUserRegistration)
        }
    }
}
