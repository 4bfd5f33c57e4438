package com.galrebex.car.home.ui.cardetails.model.viewstate

/**
 * Has no unknown value; a missing range maps to Unknown elsewhere.
 */
internal enum class ChargingState {
    /** The car is not charging currently. */
    NotCharging,

    /** The car is charging currently. */
    Charging,
}
