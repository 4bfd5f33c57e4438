package car.availability

import com.galrebex.car.availability.domain.entity.UnavailableReason

/**
 * Checks if the car is in use.
 */
val UnavailableState.isCarInUse: Boolean
    get() = this is UnavailableState.Unavailable && reason == UnavailableReason.CarInUse

/**
 * Checks if there is no internet available.
 */
val UnavailableState.isNoInternet: Boolean
    get() = this is UnavailableState.Unavailable && reason == UnavailableReason.NoInternet
