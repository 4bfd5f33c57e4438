package selectedcar

/**
 * An event on the user's list of cars, sent through the vehicle event bus to whoever observes it.
 */
interface CarListEvent

/** The list of drivers of the car with this VIN changed and is to be read again. */
data class CarListVinEvent(val vin: String) : CarListEvent

/** A car was chosen by its VIN, such as one just added. */
data class VinSelected(val vin: String) : CarListEvent
