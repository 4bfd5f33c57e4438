package com.galrebex.push.core.error

/** An error that occurs when try to perform a push registration after a device ID change
 *
 * @param message a string containing additional information about the error
 * @param cause the error that caused this exception
 *
 * */
class DeviceIdRegistrationUpdateError(
    message: String? = null,
    cause: Throwable? = null
) : RegistrationError(
    message ?: "An error occurred when registering with new device ID",
    cause
)
