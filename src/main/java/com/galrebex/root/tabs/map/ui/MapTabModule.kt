/*
 * Registers the map tab's dependencies in Koin, with every definition placed inside the scope tied
 * to MapRootDestination through MapModuleConfigurer. In that scope, one NavigationController
 * qualified as mapNavigation is shared by the tab navigator and the back closer, so both act on
 * the same controller. The view model is built in two steps. A factory makes a HolderViewModel and
 * fills its holder. A second factory fetches that holder from the owner's ViewModelStore, keyed by
 * the current destination.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.navigation.destinations.Back
import com.galrebex.navigation.destinations.tabs.MapRootDestination
import com.galrebex.navigation.graph.createNavigatorWithoutMode
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

val mapTabModule: Module = module(moduleDeclaration = MapModuleConfigurer { parchScope: ScopeDslOwner ->
    parchScope.screenName(::createScreenName)

    // Scoped, so there is one navigator per scope instance. Its third argument is the
    // mapNavigation controller declared below; Koin resolves it when the navigator is first
    // requested, so declaration order here does not matter.
    parchScope.scopeDsl.scoped<MapTabNavigator>(null, ::createMapNavigators)

    parchScope.scopeDsl.scoped<MapTabAnalytics>(null, ::createMapAnalytics)

    parchScope.scopeDsl.scoped<NavigationController>(named("mapNavigation"), ::createMapNavigator)

    parchScope.scopeDsl.scoped<ScreenCloser>(named("mapBackNavigation"), ::createMapBackNavigator)

    // The same type qualifier names the holder factory and is handed to MapViewModelProvider,
    // which passes it to getOrCreateViewModel; that shared value ties the two definitions
    // together.
    val qualifier = TypeQualifier(MapTabContract.MapTabViewModel::class)
    parchScope.scopeDsl.factory<HolderViewModel<MapTabContract.MapTabViewModel>>(
        qualifier,
        MapViewModelDefinition(qualifier, ::createViewDataMapper),
    )
    // The mapper held by the view model is resolvable through each of its supertypes
    parchScope.scopeDsl.factory<Any>(null, MapViewModelProvider(qualifier)) binds
        MapTabContract.MapTabViewModel::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

    // Scoped and also bound to Orchestrator, so a lookup by either type within one scope instance
    // yields the same object.
    parchScope.scopeDsl.scoped<MapTabOrchestrator>(null, ::createMapOrchestrator) bind Orchestrator::class
})

private fun createScreenName(scope: Scope, parameter: ParametersHolder) = "map tab"

/**
 * The last argument must be the mapNavigation controller, because an unqualified get would look
 * for a different definition.
 */
private fun createMapNavigators(scope: Scope, parameters: ParametersHolder) =
    MapTabNavigator(
        scope.get(),
        scope.get(),
        scope.get(qualifier = named("mapNavigation")),
    )

private fun createMapAnalytics(scope: Scope, parameters: ParametersHolder) =
    MapTabAnalytics(
        scope.getAnalyticsScreenName(),
        "map tab",
        scope.get(),
    )

private fun createMapNavigator(scope: Scope, parameters: ParametersHolder) =
    NavigationController.createNavigatorWithoutMode()

private fun createMapBackNavigator(scope: Scope, parameters: ParametersHolder) =
    ScreenCloser { scope.navigateBack() }

/**
 * Resolves the controller when the closer is invoked rather than when it is built, so creating a
 * ScreenCloser does not force the controller into existence.
 */
private fun Scope.navigateBack() {
    val navController =
        get<NavigationController>(qualifier = named("mapNavigation"))
    navController.navigateTo(Back)
}

private fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope) =
    MapTabContract.create(
        scope.get(),
        coroutineScope,
    )

private fun createMapOrchestrator(scope: Scope, parameters: ParametersHolder) =
    MapTabOrchestrator.create(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )

/**
 * Creates the holder first so that the mapper's CoroutineScope can inherit viewModelScope's
 * context. Coroutines the mapper launches are cancelled along with the holder view model and carry
 * the qualifier's value as their CoroutineName.
 */
private class MapViewModelDefinition(
    private val qualifier: TypeQualifier,
    private val block: (Scope, CoroutineScope) -> MapTabContract.MapTabViewModel,
) : Function2<Scope, ParametersHolder, HolderViewModel<MapTabContract.MapTabViewModel>> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): HolderViewModel<MapTabContract.MapTabViewModel> {
        val holderViewModel = HolderViewModel<MapTabContract.MapTabViewModel>()
        holderViewModel.holder =
            block(
                scope,
                CoroutineScope(
                    CoroutineName(qualifier.value).plus(holderViewModel.viewModelScope.coroutineContext)
                )
            )
        return holderViewModel
    }
}

private class MapViewModelProvider(
    private val qualifier: TypeQualifier,
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        // destination.toString() becomes the store key, so distinct destination strings get
        // separate entries in the owner's ViewModelStore. The holder is returned rather than the
        // HolderViewModel wrapping it.
        val owner: ViewModelStoreOwner = scope.get()
        val destination: NavigationDestination = scope.get()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        val key = destination.toString()
        return getOrCreateViewModel(
            HolderViewModel::class,
            viewModelStore,
            key,
            extras,
            qualifier,
            scope,
        ).holder
    }
}

/**
 * Receives the Module from Koin's module builder and opens a MapRootDestination scope, so nothing
 * in mapTabModule is declared at the root level.
 */
private class MapModuleConfigurer(
    private val configure: (ScopeDslOwner) -> Unit
) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<MapRootDestination> {
            configure(wrapScopeDsl(this))
        }
    }
}
