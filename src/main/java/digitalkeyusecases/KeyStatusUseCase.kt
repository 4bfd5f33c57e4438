package digitalkeyusecases

import com.galrebex.car.information.domain.entity.Vin

/** Owner pairing of the car: the pairing address that the wallet opens to create the owner key. */
interface KeyStatusUseCase {
    suspend operator fun invoke(vin: Vin): Result<String>
}
