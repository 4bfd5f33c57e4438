package com.galrebex.fenritix.account.ui.profile.item.chargehistory

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

/**
 * Every definition lives inside the ChargeHistoryItemScopeKey scope. Each scope instance gets its own
 * navigation, analytics and orchestrator, which are released when that scope closes.
 */
internal fun defineBeans(parchScope: ScopeDslOwner) {
    parchScope.scopeDsl.scoped { createNavigation(this, it) }
    parchScope.scopeDsl.scoped { createAnalytics(this, it) }
    // The view data lives in a view model keyed by the view data type, and is exposed under all its supertypes
    val viewDataQualifier = TypeQualifier(ChargeHistoryTypes.ChargeHistoryViewData::class)
    parchScope.scopeDsl.factory(viewDataQualifier, ChargeHistoryViewModelDefinition(viewDataQualifier, ::createViewDataMapper))
    parchScope.scopeDsl.factory(definition = ChargeHistoryFactoryDefinition(viewDataQualifier)) binds
        // Each direct supertype of the view data becomes a lookup key.
        // get<ChargeHistoryPresentable>() in createOrchestrator therefore resolves through this
        // factory to the held view data. The cast fails if a supertype's classifier is not a
        // class.
        ChargeHistoryTypes.ChargeHistoryViewData::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // Also bound as Orchestrator, so code that knows only that type can fetch the same scoped
    // instance.
    parchScope.scopeDsl.scoped { createOrchestrator(this, it) } bind Orchestrator::class
}

internal fun createNavigation(parchScope: Scope, parameters: ParametersHolder) = ChargeHistoryNavigation(
    navigation = parchScope.get<NavigationController>(),
    backNavigation = parchScope.get<ScreenCloser>(),
)

internal fun createAnalytics(parchScope: Scope, parameters: ParametersHolder) = ChargeHistoryScreen(
    screenName = parchScope.getAnalyticsScreenName(),
    baseAnalytics = parchScope.get<ScreenEventTracker>(),
)

/**
 * The coroutine scope is not used here. The view data starts empty and is built once per view
 * model.
 */
internal fun createViewDataMapper(parchScope: Scope, coroutineScope: CoroutineScope) = ChargeHistoryTypes.createEmptyViewData()

internal fun createOrchestrator(parchScope: Scope, parameters: ParametersHolder): ChargeHistoryView {
    // The vin is taken from the scope source, so the orchestrator always acts for the car the
    // enclosing scope was opened with.
    val scopeSource = parchScope.get<ChargeHistoryItemScopeKey>()
    return ChargeHistoryView.createOrchestrator(
        presentable = parchScope.get<ChargeHistoryTypes.ChargeHistoryPresentable>(),
        navigation = parchScope.get<ChargeHistoryNavigation>(),
        analytics = parchScope.get<ChargeHistoryScreen>(),
        viewCoroutineScope = parchScope.get<CoroutineScope>(),
        vin = scopeSource.vin,
    )
}

/**
 * Nothing is declared at root level, so these beans can only be resolved from a
 * ChargeHistoryItemScopeKey scope.
 */
public fun chargingHistoryModule(): Module = module {
    scope<ChargeHistoryItemScopeKey> {
        defineBeans(wrapScopeDsl(this))
    }
}
