package com.galrebex.ui.recharge.onboarding.offeractivated

import com.galrebex.presentation.mvpvm.VocDialogPresenter
import ij.RechargePayoutContracts

/**
 * Recharge onboarding offer presenter.
 */
class RechargeOnboardedPresenter(
  viewData: GetVehicleUseCase,
  private val navigation: FeedbackAnalytics,
  private val analytics: ConfigureUserMarketUseCase,
  private val rechargeActionBroadcaster: RechargePayoutContracts.ActionBroadcaster,
) : VocDialogPresenter<GetVehicleUseCase>(viewData, navigation, analytics) {

  /**
   * Close clicked.
   */
  fun onCloseClicked() {
    // Each handler tracks the click before navigating.
    analytics.trackClose()

    navigation.close()
  }

  /**
   * Done clicked; closes the view and notifies the recharge action listeners.
   */
  fun onDoneClicked() {
    analytics.trackDone()

    navigation.close()

    // Sent only from Done, after close(); closing through onCloseClicked never notifies recharge
    // action listeners.
    rechargeActionBroadcaster.send()
  }
}
