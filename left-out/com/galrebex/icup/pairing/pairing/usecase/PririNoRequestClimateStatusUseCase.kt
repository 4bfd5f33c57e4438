/*
 * Builds the climate-status use case as an object whose invoke passes the VIN to the repository's
 * requestClimateStatus.
 */
package com.galrebex.icup.pairing.pairing.usecase

import com.galrebex.icup.pairing.pairing.repository.PririNoRepository

internal fun PririNoRequestClimateStatusUseCase.Companion.build(
    pririNoRepository: PririNoRepository
): PririNoRequestClimateStatusUseCase = object: PririNoRequestClimateStatusUseCase {
    override suspend fun invoke(vin: String): Result<Boolean> {
        val result = pririNoRepository.requestClimateStatus(
            vin = vin
        )
        // The repository's Result is returned unchanged, with no mapping here.
        return result
    }
}
