/*
 * Registration failure raised when removing the push registration fails.
 */
package com.galrebex.push.registration.core.error

class DeregistrationError(message: String? = null, cause: Throwable? = null) :
    RegistrationError(message ?: "Error in unregistering push notifications", cause)
