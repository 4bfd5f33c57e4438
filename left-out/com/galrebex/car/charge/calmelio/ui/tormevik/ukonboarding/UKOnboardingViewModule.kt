/*
 * Koin view scope for UKOnboardingView that wires its navigation, analytics, view data mapper and
 * orchestrator. The screen names declared here reach the analytics object through getScreenName
 * and getFirebaseScreenName. The orchestrator is built from the fragment's arguments, so the
 * fragment must carry an arguments bundle or requireArguments throws.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.linkScopeToActivityScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

val uKOnboardingViewModule get() = viewScope<
    UKOnboardingView
    > {
    // getScreenName and getFirebaseScreenName below resolve to these two values.
    screenName { "uKOnboarding_view" }
    firebaseScreenName { "uKOnboarding_view" }

    navigation<
        UKOnboardingNavigation
        > {
            UKOnboardingNavigation(get(), get(), get(),)
        }

    analytics<
        UKOnboardingAnalytics
        > {
            UKOnboardingAnalytics(getScreenName(), get(), getFirebaseScreenName(),)
        }

    viewDataMapper {
        UKOnboardingContract.createViewDataMapper()
    }

    // The orchestrator also receives back presses
    orchestrator {
        // The linking URL, signup URL and vin are passed in this order; any key missing from the
        // bundle arrives as an empty string through the view's getters.
        UKOnboardingOrchestrator.create(
            get<UKOnboardingNavigation>(),
            get<UKOnboardingAnalytics>(),
            linkScopeToActivityScope(),
            UKOnboardingView.getLinkingUrl(get<Fragment>().requireArguments()),
            UKOnboardingView.getSignupUrl(get<Fragment>().requireArguments()),
            UKOnboardingView.getVin(get<Fragment>().requireArguments()),
        )
    } bind BackPressHandler::class
}
