/*
 * Wraps the repository's authentication check in a use case and adds a blocking accessor for
 * callers that cannot suspend.
 */
package com.galrebex.authentication.domain.usecases

import com.galrebex.authentication.domain.AuthenticationRepository
import kotlinx.coroutines.runBlocking

fun GetIsAuthenticatedUseCase.Builder.build(
    authenticationRepository: AuthenticationRepository
): GetIsAuthenticatedUseCase = object : GetIsAuthenticatedUseCase {
    override suspend fun isAuthenticated(): Boolean {
        return authenticationRepository.isAuthenticated()
    }
}
/**
 * Blocks the calling thread until the check finishes; because the result is a plain Boolean, any
 * exception from the check propagates to the caller.
 */
fun GetIsAuthenticatedUseCase.getBlocking(): Boolean {
    return runBlocking {
        isAuthenticated()
    }
}
