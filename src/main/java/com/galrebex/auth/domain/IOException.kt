package com.galrebex.auth.domain

/**
 * This class is used to encapsulate exceptions that occur during I/O operations
 */
open class IOException(message: String?) : AuthenticationException(message = message)
