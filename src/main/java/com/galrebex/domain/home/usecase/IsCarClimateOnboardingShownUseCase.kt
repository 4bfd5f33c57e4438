package com.galrebex.domain.home.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Whether the climate onboarding has been shown for a vehicle.
 */
interface IsCarClimateOnboardingShownUseCase {
    suspend operator fun invoke(vehicleId: String): Flow<Boolean>
}
