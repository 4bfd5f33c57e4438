package com.galrebex.insurance.domain.usecase

import model.InsurancePolicyDetails
import repository.InsuranceRepository

/**
 * Creates a [DalraLixScreenNavigatorOrchestrator] bound to the given [InsuranceRepository].
 *
 * @param insuranceRepository Provides access to insurance data operations.
 * @return A use case that fetches policy details by id.
 */
internal fun DalraLixScreenNavigatorOrchestrator.GetInsurancePolicyDetailsUseCaseScope.createGetInsurancePolicyDetailsUseCase(
    insuranceRepository: InsuranceRepository
): DalraLixScreenNavigatorOrchestrator {
    return object : DalraLixScreenNavigatorOrchestrator {
        /**
         * No VIN or car lookup is done here. The id goes straight to the repository, and its
         * Result is returned unchanged.
         */
        override suspend fun invoke(id: String): Result<InsurancePolicyDetails> =
            insuranceRepository.getPolicyDetails(id)
    }
}
