/*
 * Registers three use cases as Koin factories, each built from one method of an MfaRepository
 * resolved from the container. A use case holds only a bound method reference, so the repository
 * instance is fixed when that use case is created.
 */
package com.galrebex.auth.data.di

import com.galrebex.auth.data.MfaRepository
import com.galrebex.auth.data.AuthDataDependencies
import com.galrebex.auth.mfa.usecase.AuthenticateOtpUseCase
import com.galrebex.auth.mfa.usecase.InitAuthSessionUseCase
import com.galrebex.auth.mfa.usecase.ResendOtpUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Fails at runtime if no MfaRepository definition is loaded alongside this module.
 */
private fun Scope.authenticationRepository(): MfaRepository = get<MfaRepository>()

fun AuthDataDependencies.volvoIdMFAUseCasesModule(): Module {
    return module {
        // Factory scope creates a new use case, and resolves the repository again, on every
        // injection.
        factory<InitAuthSessionUseCase> {
            val repo: MfaRepository = authenticationRepository()
            InitAuthSessionUseCase(repo::initAuthenticationSession)
        }

        factory<AuthenticateOtpUseCase> {
            val repo: MfaRepository = authenticationRepository()
            AuthenticateOtpUseCase(repo::authenticateWithOneTimePassword)
        }

        factory<ResendOtpUseCase> {
            val repo: MfaRepository = authenticationRepository()
            ResendOtpUseCase(repo::resendOneTimePassword)
        }
    }
}
