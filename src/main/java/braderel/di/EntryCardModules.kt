/*
 * Registers the TorraVik entry card's dependencies in a Koin module, all inside a scope keyed by
 * TorraVikIdentifier. createModule wraps that scope's DSL in a ScopeDslOwner and runs
 * declareDefinitions on it. Because the navigator, analytics and mapper are scoped, the
 * orchestrator and view data provider get the same instances. The view data provider is not
 * scoped: a qualified factory builds it inside a holder view model, and an unqualified factory
 * fetches that view model and returns the provider it holds.
 */
package braderel.di

import app.torravik.TorraVikNavigator
import app.charging.amplevel.AmpLevelMapper
import Uo.NavigationController
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import app.tracking.ScreenEventTracker
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelTorraVikStatusUseCase
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikAnalytics
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikContract
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikIdentifier
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikEntryCard
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.createOrchestrator
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.createViewDataProvider
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import logging.Logger
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

private fun ScopeDslOwner.declareDefinitions() {
    // Scoped definitions give one instance per TorraVikIdentifier scope, shared by everything
    // resolved in it.
    scopeDsl.scoped { createFlowState(this) }
    scopeDsl.scoped { createAnalyticsDependency(this) }

    // The view data provider is kept inside a view model; the unqualified factory hands out the held provider.
    val viewDataQualifier = TypeQualifier(TorraVikContract.TorraVikViewDataProvider::class)
    // The qualified factory builds the holder view model, and the lambda receives that view
    // model's coroutine scope as its argument, so the provider's work follows the view model's
    // lifetime.
    scopeDsl.factory(viewDataQualifier, ViewModelDefinition(viewDataQualifier) { createViewDataMapper(this, it) })
    // This definition is bound to each direct supertype of TorraVikViewDataProvider. Resolving any
    // of them runs FactoryDefinition with the same qualifier, which gets or creates the holder
    // view model and returns its provider.
    scopeDsl.factory<Any>(definition = FactoryDefinition(viewDataQualifier)) binds
        TorraVikContract.TorraVikViewDataProvider::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

    // Binding to Orchestrator makes the same scoped instance resolvable by that type as well as by
    // TorraVikEntryCard.
    scopeDsl.scoped { createOrchestrator(this) } bind Orchestrator::class
    // createViewDataMapper resolves this mapper through scope.get, so it needs this definition in
    // the same scope.
    scopeDsl.scoped { createAmpLevelMapper() }
}

private fun createFlowState(scope: Scope): TorraVikNavigator = TorraVikNavigator(scope.get<NavigationController>())

private fun createAnalyticsDependency(scope: Scope): TorraVikAnalytics = TorraVikAnalytics(
    scope.getAnalyticsScreenName(),
    scope.get<ScreenEventTracker>(),
)

private fun createAmpLevelMapper(): AmpLevelMapper = AmpLevelMapper.default

private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope): TorraVikContract.TorraVikViewDataProvider =
    TorraVikContract.createViewDataProvider(
        scope.get<AmpLevelMapper>(),
        Logger.Default,
        coroutineScope,
    )

/**
 * The presenter, use case and CoroutineScope are not declared in this module and must be reachable
 * from this scope; Koin's get throws if none is found.
 */
private fun createOrchestrator(scope: Scope): TorraVikEntryCard {
    // The vin and location id come from the identifier that keys this scope.
    val instanceId = scope.get<TorraVikIdentifier>()
    val orchestrator = TorraVikEntryCard.createOrchestrator(
        instanceId.vin,
        instanceId.locationId,
        scope.get<TorraVikContract.TorraVikStatusPresenter>(),
        scope.get<TorraVikNavigator>(),
        scope.get<TorraVikAnalytics>(),
        scope.get<GetEvteRelTorraVikStatusUseCase>(),
        scope.get<CoroutineScope>(),
    )
    return orchestrator
}

fun createModule(): Module {
    // The lambda lets declareDefinitions, a private extension, run against the wrapped DSL inside
    // the scope block.
    val definitions: (ScopeDslOwner) -> Unit = { it.declareDefinitions() }
    return module {
        // Every definition lives under the TorraVikIdentifier scope; none is resolvable from
        // the root scope.
        scope<TorraVikIdentifier> {
            definitions(wrapScopeDsl(this))
        }
    }
}
