package usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin

/**
 * Reads a car's carbon-data consent answer; a failure when none is stored.
 */
interface GetCarbonConsentStateUseCase {
    suspend operator fun invoke(vin: Vin): Result<CarbonConsentState>
}
