/*
 * Handles the add-promotion sheet's actions: closing, enabling submit only for a non-blank code,
 * and activating the code for the given vehicle. Activation runs inside whileLoading with the
 * presenter's progress setter, then either navigates to success or pushes the failure's status
 * text to the presenter for mapping.
 */
package com.galrebex.fenritix.ui.promotions.add

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.promotions.ActivatePromotionUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class AddPromotionSheetViewOrchestratorImpl (
    private val presentable: AddPromotionContract.Actions,
    private val navigation: AddPromotionSheetNavigation,
    private val activatePromotionUseCase: ActivatePromotionUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AddPromotionSheetViewOrchestrator {

    override fun onBackClicked() {
        navigation.close()
    }

    override fun onActivatePromotionClicked(promotionCode: String) {
        // Clears any earlier error before the new attempt so a stale message is not shown during
        // loading.
        presentable.showMessage(null)
        whileLoading(presentable::setInProgress) {
            val result = activatePromotionUseCase(vin, promotionCode)
            if (result.isSuccess) {
                navigation.navigateToSuccess()
            }
            result.onFailure { exc ->
                if(exc is HttpException) {
                    // For example, an HTTP 410 becomes "410", which the mapper turns into the
                    // expired text.
                    presentable.showMessage(exc.code().toString())
                } else {
                    // Non-HTTP failures still send a non-null message, so the mapper's fallback
                    // shows the server error instead of clearing it.
                    presentable.showMessage("")
                }
            }
        }
    }

    override fun onPromotionValueChanged(promotionValue: String) {
        presentable.setPromotionValue(promotionValue)
        // Blank includes whitespace only, so a code of spaces keeps submit disabled.
        if(promotionValue.isNotBlank()) {
            presentable.setSubmitEnabled(true)
        } else {
            presentable.setSubmitEnabled(false)
        }
    }
}
