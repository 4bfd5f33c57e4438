/*
 * Turns a thrown error into an analytics label of the form "error:<detail>". Authentication errors
 * get a fixed event name from the private extension below. HTTP errors add their status code, and
 * all other errors use their class's simple name.
 */
package com.galrebex.auth.ui.common

import com.galrebex.auth.domain.AccountLockedException
import com.galrebex.auth.domain.AuthenticationException
import com.galrebex.auth.domain.IOException
import com.galrebex.auth.domain.InvalidAuthenticationResponse
import com.galrebex.auth.domain.InvalidCredentialsException
import com.galrebex.auth.domain.InvalidRefreshTokenException
import com.galrebex.auth.domain.InvalidRequest
import com.galrebex.auth.domain.JsonParseException
import com.galrebex.auth.domain.UserNotSignedInException
import com.galrebex.okhttp.IOWrappedException
import retrofit2.HttpException

/**
 * Branches are tested in order, so the first matching type wins; for example, an HttpException
 * with code 401 yields "error:HttpException|code:401".
 */
val signInErrorAnalyticsMapper: (Throwable) -> String = {
    when (it) {
        is AuthenticationException -> "error:${it.eventName()}"
        is HttpException -> "error:HttpException|code:${it.code()}"
        is IOWrappedException -> {
            // Reports the wrapped cause's class instead of the wrapper's, and falls back to the
            // wrapper itself when it has no cause.
            val e = it.cause ?: it
            "error:${e.javaClass.simpleName}"
        }
        else -> "error:${it.javaClass.simpleName}"
    }
}

/**
 * Subtypes not listed here all become "unknown", so a new AuthenticationException subtype needs
 * its own branch to get a distinct label.
 */
private fun AuthenticationException.eventName(): String = when (this) {
    is InvalidCredentialsException -> "invalidCredentials"
    is InvalidRequest -> "invalidRequest"
    is InvalidAuthenticationResponse -> "invalidAccessToken"
    is InvalidRefreshTokenException -> "invalidRefreshToken"
    is IOException -> "networkRecoverable"
    is JsonParseException -> "invalidJsonResponse"
    is UserNotSignedInException -> "userNotSignedIn"
    is AccountLockedException ->
        when (temporary) {
            // Any value of temporary other than true is reported as a permanent lock.
            true -> "accountTemporarilyLocked"
            else -> "accountLocked"
        }
    else -> "unknown"
}
