package com.galrebex.auth.data

import kotlin.Result
import app.auth2.UserInfo

@Suppress("TooManyFunctions")
interface AuthenticationRepository {

    suspend fun getAuthenticationUserInfo(): Result<UserInfo>

    /**
     * The access token, refreshed first when it is about to expire.
     */
    suspend fun getAuthenticationToken(): Result<String>

    suspend fun revokeRefreshToken(): Result<Unit>

    /**
     * Synchronous, unlike the token calls, so it can be checked without a coroutine.
     */
    fun isAuthenticated(): Boolean

    fun clearAuthentication()
    companion object
}
