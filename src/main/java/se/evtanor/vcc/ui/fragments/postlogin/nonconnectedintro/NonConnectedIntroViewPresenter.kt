/*
 * Presenter for the intro screen. It records a screen view when started. On continue, it records
 * the click and hands the VIN it was constructed with to navigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.nonconnectedintro

import com.galrebex.presentation.mvpvm.VocPresenter

class NonConnectedIntroViewPresenter(
    viewData: NonConnectedIntroViewData,
    private val navigation: NonConnectedIntroNavigation,
    private val analytics: AnalyticsTest,
    private val vin: String,
) : VocPresenter<NonConnectedIntroViewData>(
    viewData,
    navigation,
    analytics
) {
    override fun start() {
        super.start()
        analytics.trackScreenViewed()
    }

    /**
     * The click is tracked before proceed is called.
     */
    fun onContinueClicked() {
        analytics.trackContinueClicked()
        navigation.proceed(vin)
    }
}
