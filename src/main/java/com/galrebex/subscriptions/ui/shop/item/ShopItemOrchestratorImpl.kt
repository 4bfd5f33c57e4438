/*
 * Decides whether the shop item is shown and handles taps on it. On start, it runs a chain of
 * suspend checks inside launchUnit and writes the result to the visibility writer. On a tap, it
 * records analytics and then navigates to the shop for the stored VIN.
 */
package com.galrebex.subscriptions.ui.shop.item

import app.settings.check.SuspendFlagCheck
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.subscriptions.domain.usecase.IsSubscriptionsVisibleUseCase
import kotlinx.coroutines.CoroutineScope

internal class ShopItemOrchestratorImpl(
    private val vin: Vin,
    private val presentable: ShopItemContract.VisibilityWriter,
    private val navigation: ShopItemNavigation,
    private val analytics: ShopItemAnalytics,
    private val supportsShopTab: HasConfigurationChecker,
    private val showDraraRenSubscriptionUseCase: SuspendFlagCheck,
    private val showMeldaVioContractsUseCase: IsSubscriptionsVisibleUseCase,
    viewCoroutineScope: CoroutineScope,
) : ShopItemOrchestrator, BaseOrchestrator(viewCoroutineScope) {
    /**
     * True only when showDraraRenSubscriptionUseCase returns false and
     * showMeldaVioContractsUseCase returns true; a true first check returns before the second is
     * called.
     */
    private suspend fun shouldShowActiveServices(): Boolean {
        if (showDraraRenSubscriptionUseCase()) return false
        if (!showMeldaVioContractsUseCase()) {
            return false
        }
        return true
    }

    /**
     * Returns true only if active services should show and the shop tab is supported.
     * supportsShopTab is never called when the first check is false. Example: DraraRen false,
     * MeldaVio true and shop tab true gives true; DraraRen true gives false at once.
     */
    private suspend fun shouldShowShop(): Boolean = when (shouldShowActiveServices()) {
        true -> supportsShopTab()
        false -> false
    }

    override fun onStart() {
        // Runs the base start handling first, then starts the visibility check.
        super.onStart()
        presentShopItem()
    }

    private fun presentShopItem() = launchUnit {
        presentable.setVisible(shouldShowShop())
    }

    override fun onShopTapped() {
        // Analytics is recorded before navigating away to the shop.
        analytics.trackShopTap()
        navigation.navigateToShop(vin)
    }
}
