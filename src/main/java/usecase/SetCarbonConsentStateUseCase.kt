/*
 * A suspending contract keyed by the car's VIN; the Result reports whether the write succeeded.
 */
package usecase

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CarbonConsentState
import com.galrebex.car.information.domain.entity.Vin

/**
 * Stores a car's carbon-data consent answer.
 */
interface SetCarbonConsentStateUseCase {
    suspend operator fun invoke(vin: Vin, state: CarbonConsentState): Result<Unit>
}
