/*
 * Registers a Koin scope keyed by VelraRiaEntryPointIdentifier that wires up the entry point.
 * Navigation, analytics and the orchestrator are scoped to it. The view data provider is built
 * once inside a HolderViewModel and handed out by a resolver under each interface it implements.
 * The orchestrator gets that provider as its InAppMessageReceiver, so messages it passes in reach
 * the same flow the view reads. The scope must supply the identifier, a ScreenEventTracker, a
 * CoroutineScope, a ViewModelStoreOwner and a NavigationDestination.
 */
package com.galrebex.velraria.entrypoint

import com.galrebex.communication.messages.domain.usecases.getInAppMessagesForVelraRia as getInAppMessagesForVelraRiaUseCase
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.scopeDslOwner as wrapScopeDsl
import app.tracking.ScreenEventTracker

private fun defineEntryPointModule(parchScope: ScopeDslOwner) {
    parchScope.scopeDsl.scoped { createEntryPointNavigation() }
    parchScope.scopeDsl.scoped { createEntryPointAnalytics() }
    // One type qualifier names the view model definition and is also given to the resolver, so the
    // resolver finds exactly this creator; changing one side without the other breaks the lookup.
    val viewDataQualifier = TypeQualifier(VelraRiaEntryPointContract.EntryPointViewDataProvider::class)
    parchScope.scopeDsl.factory(
        viewDataQualifier,
        EntryPointViewModelCreator(viewDataQualifier) { createEntryPointViewDataMapper() },
    )
    // Expose the view data held by the view model under each interface of the provider
    parchScope.scopeDsl.factory(definition = EntryPointViewModelResolver(viewDataQualifier)) binds
        // Here supertypes gives ViewDataFlowProvider and InAppMessageReceiver, and both resolve to
        // the holder kept by the view model rather than to a new provider per interface.
        VelraRiaEntryPointContract.EntryPointViewDataProvider::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()
    parchScope.scopeDsl.scoped { createEntryPointOrchestrator() } bind Orchestrator::class
}

internal fun Scope.createEntryPointNavigation(): VelraRiaNavigation =
    VelraRiaNavigation(
        get(),
        get(),
    )

internal fun Scope.createEntryPointAnalytics(): VelraRiaEntryPointAnalytics {
    val identifier = get<VelraRiaEntryPointIdentifier>()
    val currentScreen = identifier.currentScreen
    val tracker = get<ScreenEventTracker>()
    return VelraRiaEntryPointAnalytics(
        screenName = currentScreen,
        baseAnalytics = tracker,
    )
}

private fun Scope.createEntryPointViewDataMapper(): VelraRiaEntryPointContract.EntryPointViewDataProvider {
    return VelraRiaEntryPointContract.Default.createViewDataMapper()
}

/**
 * presentable comes through the resolver binding, so it is the provider held by the view model;
 * the use case is built directly instead of being fetched from Koin.
 */
internal fun Scope.createEntryPointOrchestrator(): EntryPointViewOrchestrator {
    val identifier = get<VelraRiaEntryPointIdentifier>()
    return EntryPointViewOrchestrator.createEntryPointViewOrchestrator(
        presentable = get<VelraRiaEntryPointContract.InAppMessageReceiver>(),
        navigation = get<VelraRiaNavigation>(),
        analytics = get<VelraRiaEntryPointAnalytics>(),
        contentType = identifier.contentType,
        orderId = identifier.orderId,
        getInAppMessagesForVelraRia = getInAppMessagesForVelraRiaUseCase(),
        viewCoroutineScope = get<CoroutineScope>(),
    )
}

fun entryPointKoinModule(): Module {
    return module {
        scope<VelraRiaEntryPointIdentifier> {
            defineEntryPointModule(wrapScopeDsl(this))
        }
    }
}
