package com.galrebex.auth.data

import kotlin.Result

interface AuthenticationRemoteDataSource {
    suspend fun refreshAuthentication(refreshToken: String): Result<RefreshAuthenticationResponse>

    /**
     * The suppression lets implementations keep this call suspending even when they do no
     * suspending work.
     */
    @Suppress("RedundantSuspendModifier")
    suspend fun getWellKnownConfiguration(): Result<Unit>

    suspend fun revokeRefreshToken(refreshToken: String): Result<Unit>
    companion object
}
