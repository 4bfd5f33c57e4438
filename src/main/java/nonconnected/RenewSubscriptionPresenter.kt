/*
 * Presenter that logs the screen view after the base start has run. On a renew tap it logs the
 * tap, then opens nickname input for the stored vin.
 */
package nonconnected

import com.galrebex.presentation.mvpvm.VocPresenter

class RenewSubscriptionPresenter(
    viewData: RenewSubscriptionViewData,
    private val navigation: NicknameNavigation,
    private val analytics: NonConnectedAnalytics,
    private val vin: String
) : VocPresenter<RenewSubscriptionViewData>(viewData, navigation) {

    override fun start() {
        super.start()
        analytics.trackScreen()
    }

    fun onRenewClicked() {
        analytics.trackNextTap()
        navigation.openNicknameInput(vin)
    }
}
