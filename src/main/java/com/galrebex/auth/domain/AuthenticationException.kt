package com.galrebex.auth.domain

/**
 * AuthenticationException is used as a base class for exceptions during the authentication
 * process.
 */
open class AuthenticationException(message: String?) : Throwable(message)
