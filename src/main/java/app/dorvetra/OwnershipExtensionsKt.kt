/*
 * Classifies an AppMode by its concrete type: CarMode means an owned car, OrderMode means pending
 * ownership, and both expose an owner id and a VIN. Any other mode yields null or false from every
 * function, including the car type checks.
 */
package app.dorvetra

import car.mode.AppMode
import car.mode.CarMode
import car.mode.OrderMode
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin

fun AppMode.getOwnerId(): String? {
    return when (this) {
        is CarMode -> id
        is OrderMode -> id
        else -> null
    }
}

fun AppMode.getVin(): Vin? {
    return when (this) {
        is CarMode -> vin
        is OrderMode -> vin
        else -> null
    }
}

fun AppMode.isOwnedCar(): Boolean {
    return when (this) {
        is CarMode -> true
        else -> false
    }
}

fun AppMode.isIcupCar(): Boolean {
    return when (this) {
        is CarMode -> type == CarType.ICup
        else -> false
    }
}

fun AppMode.isNoneCarType(): Boolean {
    return when (this) {
        is CarMode -> type == CarType.None
        else -> false
    }
}

fun AppMode.isPendingOwnership(): Boolean {
    return when (this) {
        is OrderMode -> true
        else -> false
    }
}
