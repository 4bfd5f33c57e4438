package digitalkeyusecases

import com.galrebex.car.information.domain.entity.Vin

/** Ends one digital key of the car. */
interface TerminateDigitalKeyUseCase {
    suspend operator fun invoke(keyId: String, vin: Vin): Result<Unit>
}
