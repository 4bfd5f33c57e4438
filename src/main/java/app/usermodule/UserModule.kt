/*
 * Builds the Koin module that provides the user use cases. Each type is registered as a factory,
 * so every lookup creates a new instance through a private builder that pulls its dependencies
 * from the Koin scope. UserRepository and SuspendObjectSource are looked up with get. They must be
 * declared in a module loaded alongside this one, or resolution throws when the use case is first
 * requested.
 */
package app.usermodule

import com.galrebex.analytics.parameters.putAnalyticsGlobalParametersUseCase
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import com.galrebex.user.domain.usecases.EditAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.createEditAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.ForgetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.createForgetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.usecases.createGetCurrentUserUseCase
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import com.galrebex.user.domain.usecases.createGetUserNameObservableUseCase
import com.galrebex.user.domain.usecases.GetUserObservableUseCase
import com.galrebex.user.domain.usecases.createGetUserObservableUseCase
import com.galrebex.user.domain.usecases.GetUserUseCase
import com.galrebex.user.domain.usecases.buildSaveAuthorizedUserUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Called on the UserDomain object; the returned module still has to be loaded into Koin to take
 * effect.
 */
internal fun UserDomain.createUserModule(): Module = module {
    declareUserDefinitions()
}

private fun Module.declareUserDefinitions() {
    factory<GetCurrentUserUseCase> { createUserDetailsUseCase(this) }
    factory<GetUserObservableUseCase> { createUserSessionUseCase(this) }
    // Its builder needs the GetUserObservableUseCase factory above, so one lookup also builds that
    // use case and resolves UserRepository.
    factory<GetUserNameObservableUseCase> { createTokenRefreshUseCase(this) }
    factory<EditAuthorizedUserUseCase> { createUserSelectionUseCase(this) }
    // This resolves to the private function below, which takes a Scope and passes three arguments
    // to the imported buildSaveAuthorizedUserUseCase.
    factory<GetUserUseCase> { createSaveAuthorizedUserUseCase(this) }
    factory<ForgetAuthorizedUserUseCase> { createUserLogoutUseCase(this) }
}

private fun createUserDetailsUseCase(
    scope: Scope,
): GetCurrentUserUseCase {
    return createGetCurrentUserUseCase(
        scope.get<UserRepository>(),
    )
}

private fun createUserSessionUseCase(
    scope: Scope,
): GetUserObservableUseCase {
    return createGetUserObservableUseCase(
        scope.get<UserRepository>(),
    )
}

private fun createTokenRefreshUseCase(
    scope: Scope,
): GetUserNameObservableUseCase {
    return createGetUserNameObservableUseCase(
        scope.get<GetUserObservableUseCase>(),
    )
}

private fun createUserSelectionUseCase(
    scope: Scope,
): EditAuthorizedUserUseCase {
    return createEditAuthorizedUserUseCase(
        scope.get<UserRepository>(),
    )
}

private fun createSaveAuthorizedUserUseCase(
    scope: Scope,
): GetUserUseCase {
    return buildSaveAuthorizedUserUseCase(
        scope.get<UserRepository>(),
        scope.get<SuspendObjectSource>(),
        scope.putAnalyticsGlobalParametersUseCase,
    )
}

private fun createUserLogoutUseCase(
    scope: Scope,
): ForgetAuthorizedUserUseCase {
    return createForgetAuthorizedUserUseCase(
        scope.get<UserRepository>(),
    )
}
