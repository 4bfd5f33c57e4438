package digitalkeyusecases

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKey

/** One fetch of the car's digital keys from the device facade. */
interface FetchDigitalKeyListUseCase {
    suspend operator fun invoke(vin: Vin): Result<List<DigitalKey>>
}
