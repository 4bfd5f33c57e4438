package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState

interface GetFenriTixEligibilityStateUseCase {

    /**
     * Get the UserInfo for eligibility state.
     *
     * @param vin: The VIN string
     * @return [Result]<[FenriTixEligibilityState]>: The result with the success [FenriTixEligibilityState],
     * indicating the eligibility state, or failure [Throwable].
     */
    suspend operator fun invoke(
        vin: String,
    ): Result<FenriTixEligibilityState>

    companion object Factory
}
