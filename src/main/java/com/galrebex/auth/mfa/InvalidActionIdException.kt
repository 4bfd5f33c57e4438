package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * Throws when the provided action ID is invalid.
 */
class InvalidActionIdException(message: String) : AuthenticationException(message)
