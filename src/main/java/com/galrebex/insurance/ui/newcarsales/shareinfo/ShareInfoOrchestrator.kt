/*
 * Handles consent-screen taps. Cancel, close and consent record analytics, and only consent also
 * navigates, to insurance details for the order id given at construction. Privacy policy opens a
 * fixed URL. Navigation is also passed to BaseViewOrchestrator as its screen closer.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ShareInfoOrchestrator(
    private val displayOrderId: String,
    val presentable: ShareInfoContracts.ShareInfoPresentable,
    private val navigation: ShareInfoNavigation,
    private val analytics: ConsentPageAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), ShareInfoView {
    override fun onPrivacyPolicyClicked() {
        navigation.openUrl("https://www.insurer.example/hantering-av-personuppgifter")
    }

    /**
     * In this class cancel and close only record the tap.
     */
    override fun onCancelConsentClicked() {
        analytics.trackCancelConsent()
    }

    /**
     * Tracking runs first, so the event is recorded even if navigation then throws.
     */
    override fun onConsentClicked() {
        analytics.trackYesConsent()

        navigation.openInsuranceDetails(displayOrderId = displayOrderId)
    }

    override fun onCloseClicked() {
        analytics.trackCloseConsent()
    }
}
