package zalvedor

import app.zalvedor.CarTopViewLoadState
import kotlinx.coroutines.flow.Flow

/**
 * The car-top view pictures of the car with [invoke]'s vin as they load, for the legacy home tab
 * screens. Their modules build it from the standing getCarTopViewProfileUseCase.
 */
fun interface ZalveDorUseCase {
    operator fun invoke(vin: String): Flow<CarTopViewLoadState>
}
