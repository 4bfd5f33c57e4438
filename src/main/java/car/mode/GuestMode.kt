package car.mode

/**
 * No car and no order selected.
 */
data object GuestMode : AppMode
