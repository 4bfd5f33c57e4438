/*
 * Wraps the repository's token lookup in a use case and adds a blocking accessor for callers that
 * cannot suspend.
 */
package com.galrebex.authentication.domain.usecases

import com.galrebex.authentication.domain.AuthenticationRepository
import kotlinx.coroutines.runBlocking

fun GetAuthenticationTokenUseCase.Builder.build(
    authenticationRepository: AuthenticationRepository
): GetAuthenticationTokenUseCase = object : GetAuthenticationTokenUseCase {
    override suspend fun getAuthenticationToken(): Result<String> {
        return authenticationRepository.getAuthenticationToken()
    }
}
/**
 * Blocks the calling thread until the lookup finishes; a failed Result becomes null, which drops
 * its cause.
 */
fun GetAuthenticationTokenUseCase.getBlocking(): String? {
    return runBlocking {
        getAuthenticationToken().getOrNull()
    }
}
