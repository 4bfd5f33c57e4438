package digitalkeyusecases

import com.galrebex.car.information.domain.entity.Vin

/** Unpairs the signed-in owner from the car's digital key. */
interface VinRegistrationUseCase {
    suspend operator fun invoke(vin: Vin): Result<Unit>
}
