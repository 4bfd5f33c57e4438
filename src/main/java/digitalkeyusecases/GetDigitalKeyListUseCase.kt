package digitalkeyusecases

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.DigitalKey
import kotlinx.coroutines.flow.Flow

/** The car's digital keys as they change: a fresh fetch first, then every later update. */
interface GetDigitalKeyListUseCase {
    suspend operator fun invoke(vin: Vin): Flow<List<DigitalKey>>
}
