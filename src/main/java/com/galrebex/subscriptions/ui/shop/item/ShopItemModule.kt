/*
 * Registers the shop item's dependencies in a Koin module scoped to ShopItemVinHolder. There is
 * one provider each for navigation, analytics, visibility state and the orchestrator. Each
 * provider resolves its collaborators from the Koin scope by type, so every type they request must
 * be bound somewhere in the graph. The orchestrator reads its VIN from the ShopItemVinHolder in
 * that same scope.
 */
package com.galrebex.subscriptions.ui.shop.item

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.featureflags.subscriptions.supportsSubscriptionShopTab
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal fun createModule() = module {
    parchScope<ShopItemVinHolder> {
        navigation { provideNavigation(this, it) }
        analytics { provideAnalytics(this, it) }
        viewDataMapper { provideViewDataMapper(this, it) }
        orchestrator { provideOrchestrator(this, it) }
    }
}

private fun provideNavigation(
    scope: Scope,
    params: ParametersHolder
): ShopItemNavigation = ShopItemNavigation(
    backNavigation = scope.get(),
    navigation = scope.get(),
)

private fun provideAnalytics(
    scope: Scope,
    params: ParametersHolder
): ShopItemAnalytics = ShopItemAnalytics(
    screenName = scope.getAnalyticsScreenName(),
    baseAnalytics = scope.get(),
)

/**
 * Ignores both parameters and returns a new visibility holder, which starts hidden.
 */
private fun provideViewDataMapper(
    scope: Scope,
    coroutineScope: CoroutineScope
): ShopItemContract.ShopItemVisibility = ShopItemContract.createVisibility()

private fun provideOrchestrator(
    scope: Scope,
    params: ParametersHolder
): ShopItemOrchestrator = ShopItemOrchestrator.createOrchestrator(
    vin = scope.get<ShopItemVinHolder>().vin,
    presentable = scope.get(),
    navigation = scope.get(),
    analytics = scope.get(),
    showDraraRenSubscriptionUseCase = scope.get(),
    supportsShopTab = scope.supportsSubscriptionShopTab(),
    showMeldaVioContractsUseCase = scope.get(),
    viewCoroutineScope = scope.get(),
)
