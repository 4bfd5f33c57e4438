package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * Domain exception for when there's resource not found
 */
class ResourceNotFoundException(message: String) : AuthenticationException(message)
