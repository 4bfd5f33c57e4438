/*
 * Drives the promotions item. On each start it asks the feature-flag checker again and pushes the
 * answer into the writable state. Opening the list navigates with the item's vin.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class PromotionsViewOrchestrator(
    private val presentable: PromotionsContract.WritablePromotionsState,
    private val navigation: PromotionsNavigation,
    private val analytics: PromotionsScreen,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
    private val supportsPromotions: HasConfigurationChecker
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    PromotionsView {

    override fun openPromotionsList() {
        navigation.navigateToPromotionsList(vin)
    }

    /**
     * Rechecking on every start, rather than once at construction, lets a flag change made while
     * the screen was stopped show when it returns.
     */
    override fun onStart() {
        super.onStart()
        presentable.setSupportsPromotions(supportsPromotions())
    }
}
