package se.evtanor.vcc.vehicle.nonconnected.domain

/**
 * Thrown when an error occurs during adding a non-connected vehicle.
 *
 * @property message An optional message describing the error.
 * @property cause The underlying cause of this error, if any.
 */
class VehicleAdditionError(
    cause: Throwable? = null,
    message: String = "Unable to add vehicle."
) :
    Exception(message, cause)
