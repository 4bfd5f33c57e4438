/*
 * Builds a Koin module for the engine remote start home view, with bindings held in a separate
 * scope for each SoldeRoHomeView. createModule opens that scope, wraps it in a ScopeDslWrapper and
 * passes it to registerViewScope. registerViewScope declares the screen name, authenticator,
 * analytics, view data mapper and orchestrator. Each declaration calls a private factory that
 * takes its dependencies from the same scope, so the orchestrator gets the authenticator and
 * analytics declared next to it. The mapper and orchestrator factories read the vin from the
 * Fragment's arguments, so a Fragment with arguments must be in scope before either is resolved.
 */
package app.soldero.home

import app.tracking.ScreenEventTracker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.countdown.mapping.CountdownMapper
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoTransitionUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoCountUseCase
import com.galrebex.car.soldero.domain.usecase.SaveDurationUseCase
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.StopRemoteStartUseCase
import com.galrebex.car.soldero.ui.home.SoldeRoHomeContract
import com.galrebex.car.soldero.ui.home.SoldeRoHomeView
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewAnalytics
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewOrchestrator
import com.galrebex.car.soldero.ui.home.createOrchestrator
import com.galrebex.car.soldero.ui.home.createViewDataMapper
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import soldero.SoldeRoAuthenticator
import featureflags.supportsPassSecurityCheck
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import security.SecurityStateProvider

/**
 * Declarations go into the scopeDsl of the wrapper. The orchestrator's factory resolves
 * SoldeRoAuthenticator and SoldeRoHomeViewAnalytics, so those two must stay registered in this
 * scope.
 */
public fun registerViewScope(viewScope: ScopeDslWrapper): Unit {
  viewScope.declareScopedString { parameters -> screenName(this, parameters) }
  viewScope.scopeDsl.scoped<SoldeRoAuthenticator> { parameters -> createNavigation(this, parameters) }
  viewScope.scopeDsl.scoped<SoldeRoHomeViewAnalytics> { parameters -> createAnalytics(this, parameters) }
  // This lambda receives a CoroutineScope rather than parameters, and the factory passes it on to
  // the mapper.
  viewScope.declareViewModel { coroutineScope -> createViewDataMapper(this, coroutineScope) }
  // The bind also registers this scoped instance under Orchestrator, so a lookup by that type
  // returns the same object.
  viewScope.scopeDsl.scoped<SoldeRoHomeViewOrchestrator> { parameters -> createOrchestrator(this, parameters) } bind Orchestrator::class
}

/**
 * Ignores both arguments and always returns the same fixed string.
 */
private fun screenName(scope: Scope, parameters: ParametersHolder): String {
  return "engine remote start"
}

private fun createNavigation(scope: Scope, parameters: ParametersHolder): SoldeRoAuthenticator {
  val backNavigation = scope.get<ScreenCloser>()
  // Tasks handed to this executor run on the activity's main thread.
  val mainExecutor = ContextCompat.getMainExecutor(scope.get<AppCompatActivity>())
  val activity = scope.get<AppCompatActivity>()
  return SoldeRoAuthenticator(backNavigation, scope.get<NavigationController>(), mainExecutor, activity)
}

private fun createAnalytics(scope: Scope, parameters: ParametersHolder): SoldeRoHomeViewAnalytics {
  return SoldeRoHomeViewAnalytics(scope.getAnalyticsScreenName(), scope.get<ScreenEventTracker>())
}

/**
 * requireArguments throws IllegalStateException if the scoped Fragment has no arguments, so this
 * fails when the arguments are missing.
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): SoldeRoHomeContract.ViewDataPresentable {
  return SoldeRoHomeContract.createViewDataMapper(SoldeRoHomeView.vinFromArguments(scope.get<Fragment>().requireArguments()), coroutineScope, scope.get<CountdownMapper>())
}

private fun createOrchestrator(scope: Scope, parameters: ParametersHolder): SoldeRoHomeViewOrchestrator {
  // This factory takes the vin from the same Fragment arguments as createViewDataMapper and
  // resolves every other dependency from this scope. That includes the authenticator and analytics
  // instances declared in registerViewScope.
  return SoldeRoHomeViewOrchestrator.createOrchestrator(SoldeRoHomeView.vinFromArguments(scope.get<Fragment>().requireArguments()), scope.resolvePresentable(), scope.get<SoldeRoAuthenticator>(), scope.get<SoldeRoHomeViewAnalytics>(), scope.get<CoroutineScope>(), scope.get<StartRemoteStartUseCase>(), scope.get<StopRemoteStartUseCase>(), scope.get<SoldeRoStateUseCase>(), scope.get<SoldeRoTransitionUseCase>(), scope.get<SoldeRoInfoUseCase>(), scope.get<SaveDurationUseCase>(), scope.get<GetSoldeRoCountUseCase>(), scope.get<SecurityStateProvider>(), scope.supportsPassSecurityCheck())
}

/**
 * Module with the scope of the engine remote start home view.
 */
public fun createModule(): Module = module {
  // These bindings live only as long as an SoldeRoHomeView scope, so each view instance
  // gets its own set.
  scope<SoldeRoHomeView> {
    // Inside this block, this is the scope DSL for SoldeRoHomeView, so every declaration lasts
    // only as long as one view's scope.
    registerViewScope(ScopeDslWrapper(this))
  }
}
