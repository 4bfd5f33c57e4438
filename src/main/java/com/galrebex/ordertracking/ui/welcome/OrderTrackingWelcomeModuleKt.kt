/*
 * Builds the Koin module for the welcome bottom sheet's view scope: screen name, navigation,
 * analytics, a view data holder and the orchestrator. The orchestrator gets the username and car
 * image URL read back from the fragment's argument bundle, along with a coroutine scope resolved
 * from the same scope.
 */
package com.galrebex.ordertracking.ui.welcome

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

fun orderTrackingWelcomeModule(): Module = module {
    viewScope<OrderTrackingWelcomeView> {
        screenName {
            "order tracking welcome"
        }
        navigation {
            WelcomeNavigation(get())
        }
        // Events go to the flag-chosen WelcomeAnalytics.flagScreenName, not the name given above.
        analytics {
            // The flag is passed as a checker rather than a value, so WelcomeAnalytics evaluates
            // it lazily at its first log.
            WelcomeAnalytics(
                getAnalyticsScreenName(),
                get(),
                hasConfigurationChecker("SupportsUSOrderTracking")
            )
        }
        viewDataMapper { OrderTrackingWelcomeContract.newViewDataHolder() }
        orchestrator {
            // requireArguments throws if the fragment has no arguments, and each getter throws if
            // its key is missing. A sheet not built through newInstance therefore fails here.
            OrderTrackingWelcomeView2.createView(
                presentable<OrderTrackingWelcomeContract.WelcomeViewActions>(),
                get<WelcomeNavigation>(),
                get<WelcomeAnalytics>(),
                OrderTrackingWelcomeView.getUsername(get<Fragment>().requireArguments()),
                OrderTrackingWelcomeView.getCarImageUrl(get<Fragment>().requireArguments()),
                get<CoroutineScope>()
            )
        }
    }
}
