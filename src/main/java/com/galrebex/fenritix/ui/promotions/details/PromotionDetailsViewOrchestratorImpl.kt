/*
 * Loads a promotion's details for one VIN and promotion id each time the view starts, and pushes
 * the result to the presentable. onStart runs the base start logic before fetching, and the fetch
 * runs inside whileLoading, which is given the presentable's progress setter.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.promotions.GetPromotionDetailsUseCase
import kotlinx.coroutines.CoroutineScope

internal class PromotionDetailsViewOrchestratorImpl(
    private val getPromotionDetailsUseCase: GetPromotionDetailsUseCase,
    private val presentable: PromotionDetailsContract.PromotionDetailsPresentable,
    private val vin: Vin,
    private val id: String,
    private val navigation: PromotionDetailsNavigation,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    PromotionDetailsViewOrchestrator {
    fun getPromotion() {
        whileLoading(presentable::setInProgress) {
            getPromotionDetailsUseCase(vin = vin, promotionId = id)
                .onSuccess { promotion ->
                    promotion?.let {
                        presentable.setPromotion(
                            promotion = it,
                        )
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        getPromotion()
    }
}
