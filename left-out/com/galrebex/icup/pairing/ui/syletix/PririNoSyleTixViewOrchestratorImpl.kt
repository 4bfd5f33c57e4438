/*
 * Orchestrator that turns the screen's user actions into analytics calls and navigation for one
 * VIN. Each handler tracks the event before it acts. Option selection sends ADDITIONAL_PHONE to
 * its own destination and every other option to a shared one, and cancel closes the flow.
 */
package com.galrebex.icup.pairing.ui.syletix

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class PririNoSyleTixViewOrchestratorImpl(
    private val vin: String,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AnalyticsTest,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope),
    AppointmentSummaryOrchestratorFactory {

    override fun onOptionSelected(selectedOption: Options) {
        analytics.trackOptionSelected(selectedOption)
        // Every Options value is listed, so a new value must be routed here.
        when (selectedOption) {
            Options.ADDITIONAL_PHONE -> navigation.navigateToAdditionalPhone(vin)
            Options.DELETED_APP,
            Options.REPLACE_PHONE,
            Options.NONE_OF_THE_ABOVE,
            -> navigation.navigateToOtherOption(vin)
        }
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackPressed()
        // The base class decides the result, which is whether the press was consumed.
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
    }

    override fun onCancel() {
        analytics.trackCancelClicked()
        navigation.close()
    }
}
