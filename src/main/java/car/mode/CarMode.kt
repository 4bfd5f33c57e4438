package car.mode

import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin

/**
 * Top level mode for the app. See [AppMode].
 */
data class CarMode(
    val id: String,
    val vin: Vin,
    val type: CarType,
) : AppMode
