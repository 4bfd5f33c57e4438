package com.galrebex.auth.mfa

import com.galrebex.auth.domain.AuthenticationException

/**
 * Throws when (for some reason) you can need to go through the full authentication flow once more.
 * The most usual cause is that the grant has been revoked due to idle time.
 */
class GrantRevokedDueToIdleTime(message: String) : AuthenticationException(message)
