/*
 * Turns the setup screen's confirm action into an analytics event, then navigation onward.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.setup

import com.galrebex.presentation.mvpvm.VocPresenter

internal class FenriTixSetupPresenter(
    viewData: FenriTixSetupViewData,
    private val analytics: FenriTixSetupAnalytics,
    private val navigation: FenriTixSetupNavigation
) : VocPresenter<FenriTixSetupViewData>(viewData, navigation, analytics ) {

    fun onConfirm() {
        // Tracking runs before navigation, so the event is recorded first.
        analytics.trackConfirm()
        navigation.navigateNext()
    }
}
