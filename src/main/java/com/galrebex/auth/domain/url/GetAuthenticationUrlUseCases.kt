/*
 * Koin scope extensions that each return a lambda, which resolves the URL repository from the
 * scope and asks it for one UrlType. The lookup runs each time the lambda is invoked, so the
 * repository must be registered by then.
 */
package com.galrebex.auth.domain.url

import auth.url.AuthenticationUrlRepository
import org.koin.core.scope.Scope

internal fun Scope.getAuthenticationUrlRepository(): AuthenticationUrlRepository {
    // The type Koin looks up comes from the declared return type.
    return get()
}

fun Scope.getCreateAuthenticationAccountUrlUseCase(): () -> String {
    return { getAuthenticationUrlRepository().getUrl(UrlType.CREATE_ACCOUNT) }
}

fun Scope.getManageAuthenticationAccountUrlUseCase(): () -> String {
    return { getAuthenticationUrlRepository().getUrl(UrlType.MANAGE_ACCOUNT) }
}

fun Scope.getResetAuthenticationPasswordUrlUseCase(): () -> String {
    return { getAuthenticationUrlRepository().getUrl(UrlType.RESET_PASSWORD) }
}
