package se.evtanor.vcc.newbie.interceptor

import se.evtanor.vcc.newbie.model.NewbieToken

// Uses the cached token if present, otherwise refreshes it.
suspend fun NewbieRefreshTokenInterceptor.fetchNewbieToken(): NewbieToken? {
    // Refreshes only when the cache is empty or fails; null if both fail.
    return authRepository.cachedToken().getOrNull() ?: authRepository.refreshToken().getOrNull()
}
