/*
 * Registers the Koin definitions for the charge-location settings screen inside the
 * EvteRelSettingsViewDestination scope. The orchestrator and the data source both read the vin and
 * locationId from that destination object, so both work on the same location. The data source is
 * not a plain scoped instance: it is created inside a HolderViewModel, receives a coroutine scope
 * tied to that view model, and is looked up again through the ViewModelStoreOwner under every
 * supertype of the data source contract. Navigation, analytics, the orchestrator and the mapper
 * config are scoped, so each exists once for each destination scope.
 */
package locationsettings

import evterel.EvteRelMapper
import evterel.createMapper
import app.navigation.destinations.NavigationBackHandler
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsAnalytics
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.settings.createEvteRelSettingsDataSource
import com.galrebex.car.charge.braderel.ui.evterel.settings.createEvteRelSettingsOrchestrator
import com.galrebex.navigation.destinations.car.charge.braderel.EvteRelSettingsViewDestination
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import logging4.LoggerHolder
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlin.reflect.KClass

/**
 * DI module for charge location settings.
 */
fun evteRelSettingsModule(): Module =
    module {
        // Every definition lives in the EvteRelSettingsViewDestination scope, so scoped
        // instances are shared for that destination and released with it.
        scope<EvteRelSettingsViewDestination> {
            // wrapScopeDsl wraps the Koin scope DSL in a ScopeDslOwner, which gives
            // declareDefinitions access to declareScopedString and scopeDsl.
            with(wrapScopeDsl(this)) {
                declareDefinitions()
            }
        }
    }

/**
 * Returns a fixed label and ignores both the scope and the parameters.
 */
private fun screenName(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
) = "location settings"

/**
 * Both constructor arguments are resolved from the current destination scope, with their types
 * inferred from NavigationBackHandler's parameters.
 */
private fun createNavigation(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
) = NavigationBackHandler(
    backNavigation = scope.get(),
    navigation = scope.get(),
)

private fun createAnalytics(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
) = EvteRelSettingsAnalytics(
    screenName = scope.getAnalyticsScreenName(),
    baseAnalytics = scope.get(),
)

/**
 * Builds the data source, not a mapper; its signature matches what
 * LocationSettingsViewModelFactory expects. The coroutineScope it receives comes from the holding
 * view model, so the data source's work ends when that view model is cleared.
 */
private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    with(scope) {
        val destination = get<EvteRelSettingsViewDestination>()
        EvteRelSettingsContract.createEvteRelSettingsDataSource(
            vin = destination.vin,
            locationId = destination.locationId,
            domainToViewEvteRelSettingsMapper = get(),
            coroutineScope = coroutineScope,
        )
    }

/**
 * The logger comes from the global LoggerHolder rather than from the scope; all other
 * collaborators are resolved from the destination scope.
 */
private fun createOrchestrator(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
): EvteRelSettingsOrchestrator =
    with(scope) {
        val destination = get<EvteRelSettingsViewDestination>()
        EvteRelSettingsOrchestrator.createEvteRelSettingsOrchestrator(
            vin = destination.vin,
            locationId = destination.locationId,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            getEvteRelUseCase = get(),
            setEvteRelAliasUseCase = get(),
            deleteEvteRelUseCase = get(),
            getChargePropertiesUseCase = get(),
            logger = LoggerHolder.logger,
            viewCoroutineScope = get(),
        )
    }

private fun createSettingsConfig(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder,
) = EvteRelMapper.createMapper()

/**
 * The data source factory has to be registered under its qualifier before the supertype bindings,
 * because those resolve it through the same qualifier.
 */
private fun ScopeDslOwner.declareDefinitions() {
    declareScopedString { params -> screenName(this, params) }
    scopeDsl.scoped { createNavigation(this, it) }
    scopeDsl.scoped { createAnalytics(this, it) }
    // The data source lives in a view model registered under the data source type
    val dataSourceQualifier = TypeQualifier(EvteRelSettingsContract.EvteRelSettingsDataSource::class)
    // Each resolution under this qualifier builds a new HolderViewModel whose holder is a new data
    // source.
    scopeDsl.factory(dataSourceQualifier, LocationSettingsViewModelFactory(dataSourceQualifier, ::createViewDataMapper))
    // Exposes the held data source under each of its supertypes
    scopeDsl.factory<Any>(definition = ViewModelStoreOwnerFactory<Any>(dataSourceQualifier)) binds
        EvteRelSettingsContract.EvteRelSettingsDataSource::class.supertypes
            .map { (it.classifier as KClass<*>) }
            .toTypedArray()
    // The bind also makes this orchestrator available to lookups by the general Orchestrator type.
    scopeDsl.scoped { createOrchestrator(this, it) } bind Orchestrator::class
    scopeDsl.scoped { createSettingsConfig(this, it) }
}
