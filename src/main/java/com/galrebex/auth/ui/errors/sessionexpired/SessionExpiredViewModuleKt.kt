/*
 * Registers the same session-expired screen dependencies as the Parch module, but under the
 * SessionExpiredErrorView scope and through ScopeDslWrapper helpers. The screen name goes through
 * declareScreenName, and the view state through declarePresentationViewModel instead of the
 * factory and provider pair. The back-navigation delegate, analytics and orchestrator are scoped,
 * so each resolves once per scope.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import com.galrebex.auth.domain.usecase.RestartSignOutUseCase
import com.galrebex.auth.domain.usecase.SignOutUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScreenName
import app.di7.getAnalyticsScreenName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

fun defineViewScope(
    viewScope: ScopeDslWrapper,
) {
    val navigationDefinition = {
        scope: Scope,
        parameters: ParametersHolder,
        ->
        BackNavigationDelegate(
          backNavigation = scope.get(ScreenCloser::class, null, null)
        )
    }
    viewScope.scopeDsl.scoped(definition = navigationDefinition)

    val analyticsDefinition = {
        scope: Scope,
        parameters: ParametersHolder,
        ->
        SessionExpiredAnalytics(
          scope.getAnalyticsScreenName(),
          scope.get(ScreenEventTracker::class, null, null)
        )
    }
    viewScope.scopeDsl.scoped(definition = analyticsDefinition)

    viewScope.declareViewScreenName { "login error token expired" }

    // This lambda takes no scope or coroutine scope, unlike the mapper in defineParchScope.
    viewScope.declareViewModel { SessionExpiredErrorContract.createViewState() }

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
    // bind makes the orchestrator resolvable as Orchestrator as well as its own type.
    viewScope.scopeDsl.scoped(definition = orchestratorDefinition) bind Orchestrator::class

    }

    fun sessionExpiredErrorViewModule(): Module = module {

        scope<SessionExpiredErrorView> {
            // ScopeDslWrapper is constructed directly around the scope DSL receiver, where the
            // Parch module uses the scopeDslOwner function.
            defineViewScope(ScopeDslWrapper(this))
        }

    }
