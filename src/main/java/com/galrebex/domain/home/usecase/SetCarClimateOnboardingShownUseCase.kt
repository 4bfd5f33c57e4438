package com.galrebex.domain.home.usecase

/**
 * Marks the climate onboarding as shown for a vehicle.
 */
interface SetCarClimateOnboardingShownUseCase {
    suspend operator fun invoke(vehicleId: String)
}
