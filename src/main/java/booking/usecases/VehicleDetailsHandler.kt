package booking.usecases

/**
 * Mileage may be null, but the registration number is always non-null.
 */
interface VehicleDetailsHandler {
    companion object

    fun onVehicleDetailsEntered(mileage: Int?, registrationNumber: String)
}
