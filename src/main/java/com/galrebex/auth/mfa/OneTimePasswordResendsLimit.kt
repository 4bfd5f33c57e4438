package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * You have exceeded the number of times you can request to resend One Time Password.
 */
class OneTimePasswordResendsLimit(message: String) : AuthenticationException(message)
