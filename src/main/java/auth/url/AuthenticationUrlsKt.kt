/*
 * Koin scope extensions that resolve the registered repository and expose lambdas that each
 * request one fixed UrlType.
 */
package auth.url

import com.galrebex.auth.domain.url.UrlType
import org.koin.core.scope.Scope

internal val Scope.authenticationUrlRepository: AuthenticationUrlRepository
    get() = get()

/**
 * Each property read builds a new lambda, and the repository is resolved again on every lambda
 * call, not captured at creation.
 */
internal val Scope.createAuthenticationAccountUrlUseCase: () -> String
    get() = { authenticationUrlRepository.getUrl(urlType = UrlType.CREATE_ACCOUNT) }

internal val Scope.manageAuthenticationAccountUrlUseCase: () -> String
    get() = { authenticationUrlRepository.getUrl(urlType = UrlType.MANAGE_ACCOUNT) }

internal val Scope.resetAuthenticationPasswordUrlUseCase: () -> String
    get() = { authenticationUrlRepository.getUrl(urlType = UrlType.RESET_PASSWORD) }
