/*
 * Registration failure raised when re-registering after the device ID changes fails.
 */
package com.galrebex.push.registration.core.error

class DeviceIdRegistrationUpdateError(message: String? = null, cause: Throwable? = null) :
    RegistrationError(message ?: "An error occurred when registering with new device ID", cause)
