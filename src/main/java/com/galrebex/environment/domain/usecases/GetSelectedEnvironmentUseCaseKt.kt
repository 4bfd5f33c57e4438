/*
 * Supplies a GetSelectedEnvironmentUseCase that reads the selection synchronously, taking the
 * first value of the Koin-resolved environment flow.
 */
package com.galrebex.environment.domain.usecases

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope

fun Scope.getSelectedEnvironmentUseCase() : GetSelectedEnvironmentUseCase
    = GetSelectedEnvironmentUseCase { fetchSelectedEnvironment(this) }

/**
 * runBlocking holds the calling thread until the flow emits, so a flow that never emits never
 * returns.
 */
private fun fetchSelectedEnvironment(scope: Scope) : Environment
        = runBlocking {
            // Resolved again on every call, not once when the use case is built.
            val useCase = scope.get<GetEnvironmentFlowUseCase>()
            useCase()
                .first()
        }
