/*
 * Builds a PromotionsView as a PromotionsViewOrchestrator and hangs the builder on the view's
 * companion so the module can call it by name; it only reorders the arguments into the
 * constructor's order.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

internal fun PromotionsView.Companion.createPromotionsOrchestrator(
    presentable: PromotionsContract.WritablePromotionsState,
    navigation: PromotionsNavigation,
    vin: Vin,
    analytics: PromotionsScreen,
    viewCoroutineScope: CoroutineScope,
    supportsPromotions: HasConfigurationChecker
): PromotionsView =
    PromotionsViewOrchestrator(presentable, navigation, analytics, vin, viewCoroutineScope, supportsPromotions)
