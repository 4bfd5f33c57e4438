/*
 * Declares a Koin module that provides the sign-in NavigationUseCase as a factory, so each lookup
 * builds a new instance.
 */
package com.galrebex.auth.ui

import com.galrebex.auth.domain.usecase.NavigationUseCase
import featureflags.support3.supportsMultiFactorAuthentication
import org.koin.dsl.module

val authModule = module {
    factory<NavigationUseCase> {
        // The first three arguments are resolved from the container with get(); the MFA flag comes
        // from supportsMultiFactorAuthentication().
        NavigationUseCase.createNavigateToSignInUseCase(
            createAuthSignInUrl = get(),
            signInWithSpanUseCase = get(),
            authSpanRepository = get(),
            supportsMultiFactorAuthentication()
        )
    }
}
