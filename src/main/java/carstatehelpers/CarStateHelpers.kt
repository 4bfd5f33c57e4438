package carstatehelpers

import car.mode.AppMode
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin

/**
 * Reads of the app mode that the bottom tabs are chosen by. A car and an order may both carry a
 * VIN; the guest mode has none.
 */
fun selectedVin(state: AppMode): Vin? = when (state) {
    is CarMode -> state.vin
    is OrderMode -> state.vin
    else -> null
}

fun isOrderMode(state: AppMode): Boolean = state is OrderMode

/**
 * Without a car or an order only the car tab is left, showing the garage.
 */
fun isCarOnlyMode(state: AppMode): Boolean = state is GuestMode

fun hasCarTab(state: AppMode): Boolean = state is CarMode

/**
 * Cars served through the connected-car platform or an account link have their services in the
 * support tab; the others in the car tab.
 */
fun isSupportPreferred(state: AppMode): Boolean =
    (state as? CarMode)?.type == CarType.ICup || (state as? CarMode)?.type == CarType.AccountLinking
