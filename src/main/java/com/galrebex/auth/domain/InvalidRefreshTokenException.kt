package com.galrebex.auth.domain

import java.time.Instant

/**
 * Signals that the refresh token is no longer valid.
 */
class InvalidRefreshTokenException(
    val createdAt: Instant?,
    message: String?
) :
    AuthenticationException(
        message = message
    )
