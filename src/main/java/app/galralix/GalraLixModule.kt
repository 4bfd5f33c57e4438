/*
 * Builds two Koin modules that register the same GalraLix roles (screen name, navigation,
 * analytics, contract state and an orchestrator) in two scopes. One scope is tied to GalraLixView
 * and the other to GalraLixDestination. The view scope declares the state through
 * declarePresentationViewModel. The destination scope keeps the state in a HolderViewModel and
 * adds a factory that hands out the held state under its supertypes. The orchestrator and
 * analytics resolve their inputs from the same scope, so those registrations must sit beside them.
 */
package app.galralix

import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.di7.scopeDslOwner as wrapScopeDsl
import app.galralix.GalraLixContract.GalraLixContractState
import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

private fun registerViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString { getScreenName() }
    viewScope.scopeDsl.scoped<GalraLixNavigation> { createNavigation() }
    viewScope.scopeDsl.scoped { createAnalytics() }
    viewScope.declareViewModel { createViewDataMapper(it) }
    // The bind lets callers resolve this instance either as GalraLixViewOrchestrator or as
    // Orchestrator.
    viewScope.scopeDsl.scoped<GalraLixViewOrchestrator> { createViewOrchestrator() } bind Orchestrator::class
}

private fun getScreenName(): String {
    return ScreenNames.REMOVE_RETAILER_SCREEN.value
}

private fun Scope.createNavigation(): GalraLixNavigation {
    return NavigationAdapter(backNavigation = get())
}

private fun Scope.createAnalytics(): GalraLixAnalytics {
    return GalraLixAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

private fun Scope.createViewDataMapper(viewModelScope: CoroutineScope): GalraLixContractState {
    return GalraLixContract.createContractState()
}

private fun Scope.createViewOrchestrator(): GalraLixViewOrchestrator {
    // Only the first argument goes through resolvePresentable. The other four are resolved by type
    // from this scope.
    return GalraLixViewOrchestrator.createGalraLixView(
        resolvePresentable(),
        get(),
        get(),
        get(),
        get(),
    )
}

private fun registerParchScope(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString { getParchScreenName() }
    // Unlike the view scope, navigation here wraps the scope's navigation object rather than a
    // ScreenCloser.
    parchScope.scopeDsl.scoped<GalraLixNavigation> { createParchNavigation() }
    parchScope.scopeDsl.scoped { createParchAnalytics() }
    // The view data mapper is kept in a HolderViewModel; a factory exposes it under its supertypes.
    val viewDataMapperQualifier = TypeQualifier(GalraLixContractState::class)
    // The factory below gets this same qualifier, so both definitions name the same held state.
    parchScope.scopeDsl.viewModel<HolderViewModel<GalraLixContractState>>(
        viewDataMapperQualifier,
        ViewModelDefinition(viewDataMapperQualifier, Scope::createParchViewDataMapper),
    )
    // The factory is declared as Any with no qualifier, so only the bound supertypes make it
    // resolvable. For example, if the state type directly extends A and B, get<A>() in this scope
    // returns the held state.
    parchScope.scopeDsl.factory<Any>(null, FactoryDefinition(viewDataMapperQualifier)) binds
        // Only direct supertypes are listed here, not GalraLixContractState itself.
        GalraLixContractState::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    parchScope.scopeDsl.scoped<GalraLixViewOrchestrator> { createParchOrchestrator() } bind Orchestrator::class
}

private fun Scope.createParchOrchestrator(): GalraLixViewOrchestrator {
    // All five arguments are resolved by type, with no resolvePresentable call as in the view
    // scope.
    return GalraLixViewOrchestrator.createGalraLixView(
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}

private fun getParchScreenName(): String {
    return ScreenNames.REMOVE_RETAILER_SCREEN.value
}

private fun Scope.createParchNavigation(): GalraLixNavigation {
    return GalraLixNavigator(navigation = get())
}

private fun Scope.createParchAnalytics(): GalraLixAnalytics {
    return GalraLixAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )
}

private fun Scope.createParchViewDataMapper(viewModelScope: CoroutineScope): GalraLixContractState {
    return GalraLixContract.createContractState()
}

/**
 * These definitions exist only inside a GalraLixView scope.
 */
fun viewModule(): Module = module {
    scope<GalraLixView> {
        registerViewScope(ScopeDslWrapper(this))
    }
}

/**
 * These definitions exist only inside a GalraLixDestination scope.
 */
fun parchModule(): Module = module {
    // Each GalraLixDestination scope gets its own set of these instances.
    scope<GalraLixDestination> {
        registerParchScope(wrapScopeDsl(this))
    }
}
