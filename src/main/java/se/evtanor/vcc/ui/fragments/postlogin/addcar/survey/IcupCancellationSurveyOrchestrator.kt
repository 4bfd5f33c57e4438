/*
 * Handles the cancellation survey screen: it logs the screen view on start, logs the chosen option
 * or back press, and then closes or defers to the base back handling. It keeps no state of its
 * own.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class IcupCancellationSurveyOrchestrator(
    private val presentable: IcupCancellationSurveyViewData.SurveyPresentable,
    private val navigation: SurveyBackNavigation,
    private val analytics: IcupCancellationSurveyAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    SurveyOrchestrator {
    override fun selectOption(selectedOption: IcupCancellationSurveyViewData.PairingCancellationOptions) {
        // The choice is tracked before closing, so the event is sent even though the screen goes
        // away.
        analytics.trackDoneTapped(selectedOption)
        navigation.close()
    }
    override fun onBackPressed(): Boolean {
        // The back tap is always tracked, then the base class decides whether the press is
        // consumed.
        analytics.trackBackTapped()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
