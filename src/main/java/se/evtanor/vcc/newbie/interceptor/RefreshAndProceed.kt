package se.evtanor.vcc.newbie.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import se.evtanor.vcc.newbie.exception.ServerException

// Refreshes the token and retries the request with the new access token.
suspend fun NewbieRefreshTokenInterceptor.refreshAndProceed(chain: Interceptor.Chain): Response {
    // A failed or empty refresh throws, so the request is never resent with the stale token.
    val newToken = authRepository.refreshToken().getOrNull() ?: throw ServerException("get token failed")

    return chain.proceed(chain.request().withToken(newToken.accessToken))
}
