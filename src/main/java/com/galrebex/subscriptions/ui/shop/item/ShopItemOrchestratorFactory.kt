/*
 * Builds a ShopItemOrchestrator from its collaborators and exposes only the interface, not
 * ShopItemOrchestratorImpl. The Koin module calls it with values resolved from the scope.
 */
package com.galrebex.subscriptions.ui.shop.item

import app.settings.check.SuspendFlagCheck
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Declared on the companion, so callers write ShopItemOrchestrator.createOrchestrator(...). Every
 * argument is passed through unchanged, and presentable only needs write access to visibility.
 */
internal fun ShopItemOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: ShopItemContract.VisibilityWriter,
    navigation: ShopItemNavigation,
    analytics: ShopItemAnalytics,
    supportsShopTab: HasConfigurationChecker,
    showDraraRenSubscriptionUseCase: SuspendFlagCheck,
    showMeldaVioContractsUseCase: IsSubscriptionsVisibleUseCase,
    viewCoroutineScope: CoroutineScope,
): ShopItemOrchestrator = ShopItemOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsShopTab = supportsShopTab,
    showDraraRenSubscriptionUseCase = showDraraRenSubscriptionUseCase,
    showMeldaVioContractsUseCase = showMeldaVioContractsUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
