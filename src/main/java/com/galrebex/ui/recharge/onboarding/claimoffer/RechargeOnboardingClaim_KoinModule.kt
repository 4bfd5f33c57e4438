/*
 * Wires the claim screen: a fixed screen name, navigation from two injected values, analytics from
 * that name plus a tracker, new view data, and the presenter.
 */
package com.galrebex.ui.recharge.onboarding.claimoffer

import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.screenName

val rechargeClaimViewModule = mvp<AppointmentSummaryValetContract> {
    screenName { "recharge_offer_claim_view" }
    navigation {
        FeedbackAnalytics(get(), get())
    }
    analytics {
        ConfigureUserMarketUseCase(
            screenName = screenName,
            analyticsTracker = get(),
        )
    }
    viewData { GetVehicleUseCase() }
    presenter {
        // viewData() supplies the module's view data, and the three get() calls resolve
        // navigation, analytics and car info by parameter type.
        RechargeOnboardingClaimPresenter(viewData(), get(), get(), get())
    }
}
