/*
 * Dependency module that builds the screen's MVP parts from injected values: a screen name, a
 * navigation, view data and a presenter. The presenter takes the view data declared here, its
 * navigation from injection and analytics tagged with the screen name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptionexpires

import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.parch.dependencyinjection.mvp
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.presenter
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.vocconfigurationapi.model.FeatureType
import features.featureToggles

internal val subscriptionExpiresViewModule = mvp<SubscriptionExpiresContract> {
    screenName { "Subscription expires" }

    navigation {
        SubscriptionExpiresNavigation(
            backNavigation = get(),
            screenTracker = get(),
            serverSettings = get(),
        )
    }
    viewData {
        // The setup card is shown only when the subscription service offer feature toggle is
        // enabled; otherwise it stays hidden.
        SubscriptionExpiresViewData(
            subscriptionStatusProvider = get(),
            showSetupCard = featureToggles().isEnabled(FeatureType.SUPPORTS_SUBSCRIPTION_SERVICE_OFFER),
        )
    }
    presenter {
        SubscriptionExpiresPresenter(
            viewData = viewData(),
            navigation = get(),
            // Analytics for this screen, tagged with the screen name registered above
            analytics = ScreenAnalytics(screenName(), get()),
        )
    }
}
