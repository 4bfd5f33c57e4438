/*
 * Builds a GetAuthenticationTokenInfoUseCase whose only step is delegating to the repository, so
 * both success and failure come straight from it.
 */
package com.galrebex.authentication.domain.usecases

import com.galrebex.authentication.domain.AuthenticationRepository
import com.galrebex.authentication.domain.AuthenticationTokenInfo

fun GetAuthenticationTokenInfoUseCase.Builder.build(
    authenticationRepository: AuthenticationRepository
): GetAuthenticationTokenInfoUseCase = object : GetAuthenticationTokenInfoUseCase {
    override suspend fun getAuthenticationTokenInfo(): Result<AuthenticationTokenInfo> {
        // Nothing is cached here, so each call reaches the repository again.
        return authenticationRepository.getAuthenticationTokenInfo()
    }
}
