/*
 * Creates the repository through a factory on the interface's companion, so callers never name the
 * internal class. The locale defaults to null, so the URLs built follow the JVM default locale at
 * the moment each URL is built.
 */
package com.galrebex.auth.data.url

import auth.url.AuthenticationUrlRepository
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.util.Locale
import kotlinx.coroutines.flow.Flow

internal fun AuthenticationUrlRepository.Companion.create(
    getSelectedRegionFlow: () -> Flow<Region>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    locale: Locale? = null,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
): AuthenticationUrlRepository = GetAuthenticationUrlRepositoryImpl(
    getSelectedRegionFlow,
    getSelectedEnvironmentUseCase,
    locale,
    getAuthorizedUserUseCase,
)
