package app.usermodule

import com.galrebex.analytics.parameters.putAnalyticsGlobalParametersUseCase
import com.galrebex.auth.domain.usecase.SuspendObjectSource
import com.galrebex.user.domain.usecases.EditAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.EditAuthorizedUserUseCaseFactory
import com.galrebex.user.domain.usecases.ForgetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.ForgetAuthorizedUserUseCaseFactory
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCaseFactory
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCaseFactory
import com.galrebex.user.domain.usecases.GetUserObservableUseCase
import com.galrebex.user.domain.usecases.GetUserObservableUseCaseFactory
import com.galrebex.user.domain.usecases.GetUserUseCase
import app.usermodule.createSaveAuthorizedUserUseCase
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * UserDomain is used only as a receiver here, so the module builder is reached as
 * UserDomain.createUserModule().
 */
internal fun UserDomain.createUserModule(): Module = module {
    declareUserDefinitions()
}

private fun Module.declareUserDefinitions() {
    // Every binding is a factory, so each get() builds a new use case instance and none is shared
    // or cached by the container.
    factory<GetCurrentUserUseCase> { createUserDetailsUseCase(this) }
    factory<GetUserObservableUseCase> { createUserSessionUseCase(this) }
    // Built on top of GetUserObservableUseCase from the container, so the binding above must stay
    // registered. Being a factory, it is rebuilt for each call.
    factory<GetUserNameObservableUseCase> { createTokenRefreshUseCase(this) }
    factory<EditAuthorizedUserUseCase> { createUserSelectionUseCase(this) }
    // This resolves to the private one-argument overload below, which takes a Scope. The imported
    // createSaveAuthorizedUserUseCase takes three arguments.
    factory<GetUserUseCase> { createSaveAuthorizedUserUseCase(this) }
    factory<ForgetAuthorizedUserUseCase> { createUserLogoutUseCase(this) }
}

private fun createUserDetailsUseCase(
    scope: Scope,
): GetCurrentUserUseCase {
    return GetCurrentUserUseCaseFactory.create(
        scope.get<UserRepository>(),
    )
}

private fun createUserSessionUseCase(
    scope: Scope,
): GetUserObservableUseCase {
    return GetUserObservableUseCaseFactory.create(
        scope.get<UserRepository>(),
    )
}

private fun createTokenRefreshUseCase(
    scope: Scope,
): GetUserNameObservableUseCase {
    return GetUserNameObservableUseCaseFactory.create(
        scope.get<GetUserObservableUseCase>(),
    )
}

private fun createUserSelectionUseCase(
    scope: Scope,
): EditAuthorizedUserUseCase {
    return EditAuthorizedUserUseCaseFactory.create(
        scope.get<UserRepository>(),
    )
}

private fun createSaveAuthorizedUserUseCase(
    scope: Scope,
): GetUserUseCase {
    // Calls the imported three-argument function, not this one, so this is not recursion. Overload
    // resolution picks it by parameter count.
    return createSaveAuthorizedUserUseCase(
        scope.get<UserRepository>(),
        scope.get<SuspendObjectSource>(),
        scope.putAnalyticsGlobalParametersUseCase(),
    )
}

private fun createUserLogoutUseCase(
    scope: Scope,
): ForgetAuthorizedUserUseCase {
    return ForgetAuthorizedUserUseCaseFactory.create(
        scope.get<UserRepository>(),
    )
}
