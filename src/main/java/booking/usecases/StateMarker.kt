package booking.usecases

import booking.model.AppointmentModel

/**
 * Creates the valet pickup booking; the companion object lets the factory attach to the type name.
 */
interface StateMarker {
    companion object {}

    suspend operator fun invoke(): Result<AppointmentModel>
}
