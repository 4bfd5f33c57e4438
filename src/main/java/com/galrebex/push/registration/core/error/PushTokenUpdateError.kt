/*
 * Registration failure raised when updating the token of an existing registration fails.
 */
package com.galrebex.push.registration.core.error

class PushTokenUpdateError(message: String? = null, cause: Throwable? = null) :
    RegistrationError(message ?: "Error in updating push token", cause)
