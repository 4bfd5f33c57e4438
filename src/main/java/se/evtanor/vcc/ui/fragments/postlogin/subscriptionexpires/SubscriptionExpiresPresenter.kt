/*
 * Presenter that hands its view data, analytics and navigation to the VocPresenter base and
 * forwards close requests to navigation.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionexpires

import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.presentation.mvpvm.VocPresenter

internal class SubscriptionExpiresPresenter(
    viewData: SubscriptionExpiresViewData,
    private val navigation: SubscriptionExpiresNavigation,
    analytics: ScreenAnalytics,
) : VocPresenter<SubscriptionExpiresViewData>(
    viewData = viewData,
    analytics = analytics,
    navigation = navigation,
) {

    fun close() {
        // Uses the same navigation instance the base class receives, so closing needs no other
        // state.
        navigation.close()
    }
}
