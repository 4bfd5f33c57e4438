package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * Throws when the provided One Time Password does not follow the OTP length restrictions
 */
class InvalidOneTimePasswordLengthException : AuthenticationException("Invalid OTP length")
