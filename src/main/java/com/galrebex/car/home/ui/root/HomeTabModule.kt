/*
 * Registers the home tab's Koin beans inside the HomeRootDestination scope. A qualified factory
 * builds a HolderViewModel that wraps the real view model. A retriever is registered under each
 * supertype of HomeTabRootViewModel, so requests for the state source or the presentable resolve
 * to whatever that holder contains. The orchestrator is scoped to the destination and is wired to
 * the presentable through that same retriever path.
 */
package com.galrebex.car.home.ui.root

import app.session.AppModeFlowSupplier
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootPresentable
import com.galrebex.car.home.ui.root.HomeTabRootContract.HomeTabRootViewModel
import com.galrebex.navigation.destinations.tabs.HomeRootDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.featureflags.flags.getOrderTrackingV2
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.scopeDslOwner as wrapScopeDsl

fun homeTabModule(): Module {
    return module {
        scope<HomeRootDestination> {
            // The Koin scope DSL is wrapped so the helpers from app.di7 can register on it.
            defineHomeTabBeans(parchScope = wrapScopeDsl(this))
        }
    }
}

private fun defineHomeTabBeans(parchScope: ScopeDslOwner) {
    parchScope.declareScopedString { screenName() }

    parchScope.scopeDsl.run {
        // The same qualifier keys the holder factory and is handed to the retriever, so both refer
        // to one registration.
        val typeQualifier = TypeQualifier(HomeTabRootViewModel::class)
        factory<HolderViewModel<HomeTabRootViewModel>>(
            typeQualifier,
            HomeTabViewModelFactory(typeQualifier) { coroutineScope -> createViewModel(coroutineScope) },
        )

        val retriever = HomeTabViewModelRetriever(typeQualifier)
        // The classifiers come from the supertypes of the view model interface, which the contract
        // declares as the state source and presentable interfaces, so
        // get<HomeTabRootPresentable>() and get<HomeTabRootStateSource>() both go through the
        // retriever.
        factory<Any>(definition = retriever) binds
            HomeTabRootViewModel::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

        // Scoped, so one orchestrator exists per scope instance.
        scoped { orchestrator() } bind Orchestrator::class
    }
}

private fun Scope.screenName(): String = "home tab"

private fun Scope.createViewModel(coroutineScope: CoroutineScope): HomeTabRootViewModel =
    HomeTabRootContract.createHomeTabRootViewModel(coroutineScope = coroutineScope)

private fun Scope.orchestrator(): HomeTabRootOrchestrator =
    HomeTabRootOrchestrator(
        presentable = get<HomeTabRootPresentable>(),
        getSelectedAppMode = get<AppModeFlowSupplier>(),
        supportsOrderTrackingV2 = getOrderTrackingV2(),
        viewCoroutineScope = get(),
    )
