package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * You have reached the limit of attempts to enter OTP. Try again later.
 */
class OneTimePasswordAttemptsLimit(message: String) : AuthenticationException(message)
