package com.galrebex.auth.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Emits whether the stored refresh token has been found invalid; true means the session is lost
 * and the user must sign in again.
 */
fun interface ObserveInvalidRefreshTokenUseCase {
    operator fun invoke(): Flow<Boolean>
}
