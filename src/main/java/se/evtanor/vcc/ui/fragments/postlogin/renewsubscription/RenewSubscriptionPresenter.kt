/*
 * Drives the renew-subscription screen. On start it records a screen view and loads the car's
 * left-side image into the view data while the loading flag is set. On a renew click it routes by
 * market code to the Swedish, Brazilian or generic market renewal flow, recording an analytics
 * event first on every path except the Brazilian one.
 */
package se.evtanor.vcc.ui.fragments.postlogin.renewsubscription

import com.galrebex.presentation.mvpvm.VocPresenter
import se.evtanor.vcc.domain.car.images.usecase.GetCarLeftSideImageUseCase

internal class RenewSubscriptionPresenter(
    viewData: RenewSubscriptionViewData,
    private val navigation: RenewSubscriptionNavigation,
    private val analytics: RenewSubscriptionAnalytics,
    private val getCarLeftSideImageUseCase: GetCarLeftSideImageUseCase,
    private val vin: String,
    private val market: String
) : VocPresenter<RenewSubscriptionViewData>(viewData = viewData, navigation = navigation) {

    companion object {}

    private fun navigateToSeRenewal() {
        analytics.trackSeRenewal()
        navigation.openSeRenewal()
    }

    private fun loadCarImage() {
        launchWithLoading(viewData::loadingImage) {
            // A failed image lookup is dropped, leaving carImage unchanged.
            getCarLeftSideImageUseCase(vin).getOrNull()?.let { viewData.carImage = it }
        }
    }

    fun openRenewalWithVin() {
        analytics.trackVinRenewal()
        navigation.openVinRenewal(vin)
    }

    fun openRenewalWithMarket() {
        analytics.trackMarketRenewal()
        navigation.openMarketRenewal(market)
    }

    /**
     * Exact, case-sensitive match: "SE" and "BR" get dedicated flows, and anything else, such as
     * "se" or "NO", goes to the market flow with that code.
     */
    fun onRenewClicked() {
        if (market == "SE") {
            navigateToSeRenewal()
        } else if (market == "BR") {
            navigation.openBrRenewal()
        } else {
            openRenewalWithMarket()
        }
    }

    override fun start() {
        super.start()
        analytics.trackScreenView()
        loadCarImage()
    }
}
