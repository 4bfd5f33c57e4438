/*
 * Exposes a suspending Boolean query as a blocking use case, and each invocation runs the query
 * afresh under runBlocking.
 */
@file:JvmName("SkipServiceProgramUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

public fun SkipServiceProgramUseCase.Builder.build(
    skipServiceProgramQuery: suspend () -> Boolean,
): SkipServiceProgramUseCase = SkipServiceProgramUseCase {
    runBlocking {
        skipServiceProgramQuery()
    }
}
