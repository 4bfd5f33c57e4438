/*
 * Builds a Koin module scoped to OrderTrackingWelcomeView that supplies its screen names,
 * navigator, analytics, view data mapper and orchestrator. The analytics and orchestrator
 * definitions read back the names and mapper registered earlier in this same block, and the
 * orchestrator also takes two values from the hosting fragment's arguments.
 */
package com.galrebex.ordertracking.ui.welcome

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun orderTrackingWelcomeViewModule(): Module = viewScope<OrderTrackingWelcomeView> {
    screenName { "orderTracking_welcome_screen" }
    firebaseScreenName { "order tracking welcome" }
    navigation { OrderTrackingWelcomeNavigator(get()) }
    analytics {
        // Reuses both screen names registered above and passes in the result of the order tracking
        // US feature flag check.
        OrderTrackingWelcomeViewAnalytics(
            screenName = getScreenName(),
            firebaseScreenName = getFirebaseScreenName(),
            tracker = get(),
            isOrderTrackingUsFlagEnabled = supportsOrderTrackingUSFlag()
        )
    }
    viewDataMapper { AppointmentSummaryViewDataMapper.create(AnalyticsTest) }
    // Bound as BackPressHandler as well, so it can also be resolved by that type; requireArguments
    // throws if the hosting fragment has no arguments.
    orchestrator {
        // Both values are read from the hosting fragment's arguments.
        OrderTrackingWelcomeViewModel.create(
            getViewDataMapper(),
            get(),
            get(),
            OrderTrackingWelcomeView.readStringArgument(get<Fragment>().requireArguments()),
            OrderTrackingWelcomeView.readArgument(get<Fragment>().requireArguments()),
            getCoroutineScope()
        )
    } bind BackPressHandler::class
}
