package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * Throws when the provided One Time Password does not match the one used in the auth flow
 */
class InvalidOneTimePasswordException(message: String) : AuthenticationException(message)
