package caritems

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.ConnectedCarType

/**
 * One row of a car list: the car, its place in the list (counted from the list's first number) and
 * whether non-connected cars may be opened.
 */
class CarItemData(
    val car: ConnectedCar,
    val position: Int,
    private val supportsNonConnected: Boolean = true,
) {
    /** The nickname, else the model, else the VIN or the vehicle id. */
    val title: String get() = car.nickname ?: car.model ?: car.vin ?: car.vehicleId

    /** Model and model year, when known. */
    val subtitle: String get() = listOfNotNull(car.model, car.modelYear?.toString()).joinToString(" ")

    val isEnabled: Boolean
        get() = car.isEnabled && (car.vehicleType != ConnectedCarType.NON_CONNECTED || supportsNonConnected)
}
