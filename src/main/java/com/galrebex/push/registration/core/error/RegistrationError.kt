/*
 * Base exception for registration failures, with a default message.
 */
package com.galrebex.push.registration.core.error

open class RegistrationError(message: String = "An Error occurred during a registration operation", cause: Throwable? = null) :
    Exception(message, cause)
