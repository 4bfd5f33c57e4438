package com.galrebex.auth.data

import kotlin.Result
import app.auth2.UserInfo

@Suppress("TooManyFunctions")
interface AuthenticationRepository {

    suspend fun getUserInfo(): Result<UserInfo>

    suspend fun getAccessToken(): Result<String>

    suspend fun refreshAuthenticationToken(): Result<Unit>

    /**
     * Synchronous, unlike the token calls, so it can be checked without a coroutine.
     */
    fun isAuthenticated(): Boolean

    fun clearAuthentication()
    companion object
}
