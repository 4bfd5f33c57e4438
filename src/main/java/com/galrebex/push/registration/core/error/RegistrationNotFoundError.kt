package com.galrebex.push.registration.core.error

/**
 * Extends Exception directly, so RegistrationError handlers will not catch it.
 */
class RegistrationNotFoundError(message: String = "Push registration does not exist", cause: Throwable? = null) :
    Exception(message, cause)
