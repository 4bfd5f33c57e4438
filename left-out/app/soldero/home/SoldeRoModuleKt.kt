/*
 * Builds the Koin definitions for the home screen, all declared inside a scope for
 * SoldeRoViewDestination. The authenticator, analytics and orchestrator are scoped, so each scope
 * builds one of each. The private provide functions build them from other lookups in the same
 * scope. The presentable is made in two steps. A factory under a type qualifier builds a
 * HolderViewModel whose holder comes from provideViewDataMapper. A second factory fetches the view
 * model kept for the destination and returns that holder under each supertype of the presentable.
 */
package app.soldero.home

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import com.galrebex.car.soldero.ui.home.SoldeRoHomeContract
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewAnalytics
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewOrchestrator
import com.galrebex.car.soldero.ui.home.createOrchestrator
import com.galrebex.car.soldero.ui.home.createViewDataMapper
import com.galrebex.navigation.destinations.car.soldero.SoldeRoViewDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import soldero.SoldeRoAuthenticator
import featureflags.supportsPassSecurityCheck
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

public fun ScopeDslOwner.declareDefinitions() {
  declareScopedString { "engine remote start" }
  scopeDsl.scoped<SoldeRoAuthenticator> { provideNavigation(this, it) }
  scopeDsl.scoped<SoldeRoHomeViewAnalytics> { provideAnalytics(this, it) }
  // The same qualifier is given to both view-model definitions, so the lookup by qualifier can
  // find the factory registered with it.
  val viewDataMapperQualifier = TypeQualifier(SoldeRoHomeContract.ViewDataPresentable::class)
  // SoldeRoViewModelDefinition supplies the coroutine scope, which this lambda hands on to the
  // mapper.
  scopeDsl.factory<HolderViewModel<SoldeRoHomeContract.ViewDataPresentable>>(
      viewDataMapperQualifier,
      SoldeRoViewModelDefinition(viewDataMapperQualifier) { coroutineScope ->
        provideViewDataMapper(this, coroutineScope)
      },
  )
  // The presentable held by the view model is exposed under each of its supertypes.
  scopeDsl.factory<Any>(definition = ViewModelFactoryDefinition(viewDataMapperQualifier))
      .binds(
          SoldeRoHomeContract.ViewDataPresentable::class.supertypes
              .map { it.classifier as KClass<*> }
              .toTypedArray()
      )
  // The binding to Orchestrator makes lookups of the general type return this same scoped
  // instance.
  scopeDsl.scoped<SoldeRoHomeViewOrchestrator> { provideOrchestrator(this, it) }.bind<Orchestrator>()
}

/**
 * The executor is the main executor of the activity found in the scope, so the scope must hold an
 * AppCompatActivity.
 */
private fun provideNavigation(scope: Scope, parameters: ParametersHolder) =
    SoldeRoAuthenticator(
        screenCloser = scope.get(),
        executor = ContextCompat.getMainExecutor(scope.get<AppCompatActivity>()),
        hilt = scope.get(),
        currentDestinationInstance = scope.get(),
    )

/**
 * The car id is the destination's vin, and the security-check flag is read from the scope.
 */
private fun provideOrchestrator(scope: Scope, parameters: ParametersHolder) =
    SoldeRoHomeViewOrchestrator.createOrchestrator(
        carId = scope.get<SoldeRoViewDestination>().vin,
        presentable = scope.get(),
        authenticator = scope.get(),
        analytics = scope.get(),
        coroutineScope = scope.get(),
        startUseCase = scope.get(),
        stopUseCase = scope.get(),
        stateUseCase = scope.get(),
        transitionUseCase = scope.get(),
        soldeRoInfoUseCase = scope.get(),
        saveDurationUseCase = scope.get(),
        getSoldeRoCountUseCase = scope.get(),
        securityStateProvider = scope.get(),
        supportsPassSecurityCheck = scope.supportsPassSecurityCheck(),
    )

private fun provideAnalytics(scope: Scope, parameters: ParametersHolder) =
    SoldeRoHomeViewAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        eventTracker = scope.get(),
    )

/**
 * The destination's vin is used here too, so the mapper and the orchestrator use the same car.
 */
private fun provideViewDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    SoldeRoHomeContract.createViewDataMapper(
        vin = scope.get<SoldeRoViewDestination>().vin,
        coroutineScope = coroutineScope,
        stateToCountdownMapper = scope.get(),
    )

/**
 * With createdAtStart false, nothing here is built until it is first requested.
 */
fun createModule() =
    module(createdAtStart = false) {
      // These definitions resolve only inside a scope for SoldeRoViewDestination.
      scope<SoldeRoViewDestination> {
        wrapScopeDsl(this).declareDefinitions()
      }
    }
