/*
 * Builds the orchestrator as an extension on PromotionsListView's companion and returns only the
 * interface type. The arguments are passed positionally in constructor order.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.promotions.GetPromotionsListUseCase
import kotlinx.coroutines.CoroutineScope

fun PromotionsListView.Companion.createPromotionsListView(
    presentable: PromotionsListContract.PromotionsListUpdater,
    getPromotionListUseCase: GetPromotionsListUseCase,
    vin: Vin,
    navigation: PromotionsListNavigation,
    analytics: PromotionsAnalytics,
    viewCoroutineScope: CoroutineScope,
): PromotionsListView =
    PromotionsListViewOrchestratorImpl(
        presentable,
        getPromotionListUseCase,
        vin,
        navigation,
        analytics,
        viewCoroutineScope,
    )
