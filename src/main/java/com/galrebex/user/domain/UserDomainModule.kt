/*
 * Binds the user domain's use cases and their helper factories into a Koin module, each built on
 * demand from dependencies that Koin resolves by type. Every binding here is a factory, so each
 * lookup creates a new instance instead of returning a shared one.
 */
package com.galrebex.user.domain

import com.galrebex.account.profile.ProfileRepository
import com.galrebex.analytics.parameters.analyticsGlobalParametersUseCase
import com.galrebex.auth.domain.usecase.AuthUseCase
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.GetUserUseCaseFactory
import com.galrebex.user.domain.usecases.SaveAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.UserSessionUseCaseFactory
import com.galrebex.user.domain.usecases.UserUseCaseHolderFactory
import com.galrebex.user.domain.usecases.UserUseCaseProvider
import com.galrebex.user.domain.usecases.UserUseCaseWrapperFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

// Koin factory definitions for the user domain layer.
fun UserModules.domain() = module {
    // Each get() resolves the single constructor argument from its expected type, when this use
    // case is first requested.
    factory { GetAuthorizedUserUseCase(get()) }
    factory { GetUserUseCaseFactory(get()) }
    factory { UserUseCaseWrapperFactory(get()) }
    factory { UserUseCaseProvider(get()) }
    factory { UserUseCaseHolderFactory(get()) }
    factory {
        // Dependencies are resolved in this order before the use case is built.
        val repository: UserRepository = get()
        val authUseCase: AuthUseCase = get()
        val profileRepository: ProfileRepository = get()
        val userPreferences: UserPreferences = get()
        // The typed locals above tell get() what to resolve, UserDataSource is resolved inline
        // through an explicit type argument, and the last argument comes from the
        // analyticsGlobalParametersUseCase() call rather than a typed get().
        SaveAuthorizedUserUseCase(
            repository,
            authUseCase,
            profileRepository,
            get<UserDataSource>(),
            userPreferences,
            analyticsGlobalParametersUseCase()
        )
    }
    // androidContext() needs Koin to have been started with an Android context, or these factories
    // throw when built.
    factory { UserPreferencesFactory(androidContext()) }
    factory { UserDataSourceFactory(androidContext()) }
    factory { UserSessionUseCaseFactory(get()) }
}
