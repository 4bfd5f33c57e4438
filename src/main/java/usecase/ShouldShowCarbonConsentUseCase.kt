package usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Whether the carbon-data consent prompt is due for a car.
 */
interface ShouldShowCarbonConsentUseCase {
    suspend operator fun invoke(vin: Vin): Boolean
}
