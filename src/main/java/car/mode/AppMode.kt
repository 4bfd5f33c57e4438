package car.mode

/**
 * The mode the app runs in: a car of the garage ([CarMode]), an order being followed
 * ([OrderMode]), or neither ([GuestMode]).
 */
sealed interface AppMode
