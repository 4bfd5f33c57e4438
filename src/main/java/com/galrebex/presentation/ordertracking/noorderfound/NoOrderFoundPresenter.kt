/*
 * Drives the screen shown when no order is found. On start it fills the view data with a subtitle
 * and a support phone number, both chosen by the suspend US-support check. When the user asks to
 * call, it reads that stored number back. If the number has not loaded or failed to load, the call
 * is skipped.
 */
package com.galrebex.presentation.ordertracking.noorderfound

import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ordertracking.OrderTracking
import com.galrebex.presentation.ordertracking.OrderTrackingStrings
import resources.StringResources

internal class NoOrderFoundPresenter(
    viewData: NoOrderFoundViewData,
    private val navigation: NoOrderFoundNavigation,
    private val analytics: NoOrderFoundAnalytics,
    private val supportPhoneNumberProvider: OrderTracking.SupportPhoneNumberProvider,
    private val supportsOrderTrackingUS: suspend () -> Boolean
) : VocPresenter<NoOrderFoundViewData>(viewData, navigation, analytics) {

    /**
     * Setting the subtitle and loading the number each run their own block through launch, so
     * their results may arrive in either order.
     */
    override fun start() {
        super.start()
        setSubtitle()
        loadSupportPhoneNumber()
    }

    fun loadSupportPhoneNumber() {
        launch {
            // The US market shows a fixed support number instead of the provided one
            if (supportsOrderTrackingUS()) {
                viewData.setPhoneNumber("555-010-0100")
            } else {
                // On failure only the error is tracked and no number is stored, so
                // callSupportPhone later records the click but dials nothing.
                supportPhoneNumberProvider.getSupportPhoneNumber()
                    .onFailure { analytics.trackError(it) }
                    .onSuccess { viewData.setPhoneNumber(it) }
            }
        }
    }

    fun callSupportPhone() {
        analytics.trackCallClicked()
        viewData.getPhoneNumber()?.let {
            // A failure to open the dialer is swallowed and reported as a failed call rather than
            // crashing the screen.
            try {
                navigation.callPhone(it)
            } catch (e: Exception) {
                analytics.trackCallFailed()
            }
        }
    }

    fun setSubtitle() {
        launch {
            viewData.setSubtitle(
                if (supportsOrderTrackingUS()) {
                    StringResources.orderTrackingUS_noOrderFound_subtitle
                } else {
                    OrderTrackingStrings.orderTracking_noOrderFound_subtitle
                }
            )
        }
    }
}
