package booking.usecases

/**
 * Mileage and registration number may each be null.
 */
interface VehicleDetailsHandler {
    companion object

    fun onVehicleDetailsEntered(mileage: Int?, registrationNumber: String?)
}
