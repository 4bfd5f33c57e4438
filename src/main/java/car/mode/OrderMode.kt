package car.mode

import com.galrebex.car.information.domain.entity.Vin

/**
 * Top level mode for the app.
 */
data class OrderMode(
    val id: String,
    val vin: Vin?,
) : AppMode
