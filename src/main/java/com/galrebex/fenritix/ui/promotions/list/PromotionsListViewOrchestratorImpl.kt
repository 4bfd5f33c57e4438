/*
 * Loads the VIN's promotions every time the screen starts, with progress shown through presentable
 * while loading, then sends the result to presentable and analytics. User actions forward the
 * stored VIN to navigation.
 */
package com.galrebex.fenritix.ui.promotions.list

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.promotions.GetPromotionsListUseCase
import kotlinx.coroutines.CoroutineScope

class PromotionsListViewOrchestratorImpl(
    private val presentable: PromotionsListContract.PromotionsListUpdater,
    private val promotionsListUseCase: GetPromotionsListUseCase,
    private val vin: Vin,
    private val navigation: PromotionsListNavigation,
    private val analytics: PromotionsAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PromotionsListView {
    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen reloads the list.
        getPromotionsList()
    }

    private fun getPromotionsList() {
        whileLoading(presentable::setInProgress) {
            promotionsListUseCase(vin)
                .onSuccess { promotions ->
                    promotions?.let {
                        analytics.trackLoaded(promotions.size)
                        // With 3 promotions, trackLoaded(3) is called and then
                        // setVisibility(false). With 0 promotions, trackLoaded(0) is called and
                        // then only setVisibility(true).
                        if (promotions.isNotEmpty()) {
                            presentable.setPromotions(promotions)
                            presentable.setVisibility(false)
                        } else {
                            presentable.setVisibility(true)
                        }
                    }
                }.onFailure { throwable ->
                    analytics.trackLoadError()
                    // The message may be null.
                    analytics.trackErrorMessage(throwable.message)
                    presentable.setVisibility(true)
                }
        }
    }

    override fun openAddPromotion() {
        navigation.showAddPromotion(vin)
    }

    override fun openPromotionDetails(id: String) {
        navigation.showPromotionDetails(vin, id)
    }

    override fun onBackPressed(): Boolean {
        // The dismiss is tracked even when the base class does not consume the back press.
        analytics.trackDismissTap()
        return super.onBackPressed()
    }
}
