/*
 * Fills the dialog's view data with the car's model name and image URL from the injected car info,
 * and sends each accept or decline choice first to analytics, then to navigation.
 */
package com.galrebex.ui.recharge.onboarding.claimoffer

import com.galrebex.presentation.mvpvm.VocDialogPresenter
import recharge.RechargePayoutContracts

class RechargeOnboardingClaimPresenter(
    viewData: GetVehicleUseCase,
    override val navigation: FeedbackAnalytics,
    override val analytics: ConfigureUserMarketUseCase,
    private val rechargeCarInfo: RechargePayoutContracts.RechargeCarInfo,
) : VocDialogPresenter<GetVehicleUseCase>(viewData, navigation, analytics) {
    override fun updateView() {
        super.updateView()
        // Both field writes sit between setting isUpdating to true and back to false, so any new
        // field belongs inside this bracket.
        viewData.isUpdating = true
        viewData.modelName = rechargeCarInfo.modelName
        viewData.imageUrl = rechargeCarInfo.imageUrl
        viewData.isUpdating = false
    }

    @Suppress("unused")
    fun onAccept() {
        analytics.trackAccept()
        navigation.navigateOnAccept()
    }

    @Suppress("unused")
    fun onDecline() {
        analytics.trackDecline()
        navigation.navigateOnDecline()
    }
}
