/*
 * Single-method contract that exposes sign-in state as a Flow of Boolean values.
 */
package com.galrebex.auth.domain.usecase

import kotlinx.coroutines.flow.Flow

fun interface SignedInFlowUseCase {
    operator fun invoke(): Flow<Boolean>

    companion object
}
