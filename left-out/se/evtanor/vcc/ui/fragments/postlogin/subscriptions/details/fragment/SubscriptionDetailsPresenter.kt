/*
 * Maps a tapped subscription id to a navigation call, with both subscription ids opening the
 * subscription screen for the id currently held in the view data rather than the tapped one.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.details.fragment

import com.galrebex.presentation.mvpvm.VocPresenter
import ne.Analytics

class SubscriptionDetailsPresenter(viewData: SubscriptionDetailsViewData, val navigation: EventFactory, analytics: Analytics) :
    VocPresenter<SubscriptionDetailsViewData>(viewData, navigation, analytics), GetVehicleUseCase {

    fun onSubscriptionSelected(subscriptionId: String) {
        // Any id other than these three matches no branch, so nothing happens.
        when (subscriptionId) {
            "att_subscription" -> {
                navigation.navigateToSubscription(viewData.selectedSubscriptionId.value)
            }
            "sxm_subscription" -> {
                navigation.navigateToSubscription(viewData.selectedSubscriptionId.value)
            }
            "Service" -> {
                navigation.navigateToServices()
            }
        }
    }
}
