/*
 * Registers in Koin, under the SessionExpiredErrorViewDestination scope, what the session-expired
 * error screen needs: a back-navigation delegate, analytics, a screen name, a view state and the
 * orchestrator. The view state is built in two steps. A qualified factory creates the
 * HolderViewModel and its holder, and an unqualified factory fetches that view model from the
 * store and returns the holder. The orchestrator pulls its collaborators from the same scope.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorContract.SessionExpiredErrorViewState
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

fun defineParchScope(
    parchScope: ScopeDslOwner,
) {
    val navigationDefinition = {
        scope: Scope,
        parameters: ParametersHolder,
        ->
        BackNavigationDelegate(
          backNavigation = scope.get(ScreenCloser::class, null, null)
        )
    }
    // Scoped, so one delegate is shared by every resolution within a single destination scope.
    parchScope.scopeDsl.scoped(definition = navigationDefinition)

    val analyticsDefinition = {
        scope: Scope,
        parameters: ParametersHolder,
        ->
        SessionExpiredAnalytics(
          scope.getAnalyticsScreenName(),
          scope.get(ScreenEventTracker::class, null, null)
        )
    }
    parchScope.scopeDsl.scoped(definition = analyticsDefinition)

    parchScope.declareScopedString { "login error token expired" }

    // The mapper uses neither the scope nor the coroutine scope. The view state comes only from
    // SessionExpiredErrorContract.
    val viewStateMapper: Scope.(CoroutineScope) -> SessionExpiredErrorViewState = {
        SessionExpiredErrorContract.createViewState()
    }
    val viewStateQualifier = TypeQualifier(SessionExpiredErrorViewState::class)
    // The qualifier keeps this factory apart from the unqualified view-state factory below, which
    // hands the same qualifier on to getOrCreateViewModel.
    parchScope.scopeDsl.factory(viewStateQualifier, ParchViewModelFactory(viewStateQualifier, viewStateMapper))

    // Exposes the view model's holder under every supertype of the view state.
    val viewStateDefinition = parchScope.scopeDsl.factory<Any>(definition = ParchViewModelProvider(viewStateQualifier))
    // Each supertype's classifier is cast to KClass. For a view state with no declared supertypes,
    // the list holds only Any.
    viewStateDefinition binds SessionExpiredErrorViewState::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    // The orchestrator's CoroutineScope is resolved from the Koin scope, separately from the one
    // ParchViewModelFactory builds.
    val orchestratorDefinition = {
        scope: Scope,
        parameters: ParametersHolder,
        ->
        SessionExpiredErrorOrchestrator.createOrchestrator(
            scope.get(BackNavigationDelegate::class, null, null), 
            scope.get(SessionExpiredAnalytics::class, null, null), 
            scope.get(CoroutineScope::class, null, null),
            scope.get(RestartSignOutUseCase::class, null, null),
            scope.get(SignOutUseCase::class, null, null)
        )
    }
    parchScope.scopeDsl.scoped(definition = orchestratorDefinition) bind Orchestrator::class

}

fun sessionExpiredErrorParchModule(): Module = module {

    scope<SessionExpiredErrorViewDestination> {
        // wrapScopeDsl adapts Koin's scope DSL receiver to the ScopeDslOwner that defineParchScope
        // takes.
        defineParchScope(wrapScopeDsl(this))
    }

}
