/*
 * Builds the debt check on the repository's eligibility state, keeping only its hasDebt flag.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.repository.FenriTixRepository

public fun IsUserInDebtUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): IsUserInDebtUseCase =
    object : IsUserInDebtUseCase {
        override suspend operator fun invoke(
            vin: String,
        ): Result<Boolean> =
            fenriTixRepository.getFenriTixEligibilityState(vin).map { it.hasDebt }
    }
