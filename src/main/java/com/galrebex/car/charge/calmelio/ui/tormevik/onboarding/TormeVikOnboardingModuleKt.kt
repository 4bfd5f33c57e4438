/*
 * Registers the onboarding screen's dependencies in a view scope: the screen name, navigation,
 * analytics, the items source as view data, and the orchestrator built from them.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.TormeVikOnboardingContract.Presentable
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun createModule() = viewScope<TormeVikOnboardingView> {
    screenName { SCREEN_NAME }
    navigation {
        // Uses the resolved ScreenCloser for closing and the navigation controller for moving
        // forward.
        TormeVikOnboardingNavigation(
            backNavigation = get<ScreenCloser>(),
            navigation = get(),
        )
    }
    analytics {
        TormeVikOnboardingAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper {
        TormeVikOnboardingContract.Default.createItemsSource()
    }
    // The vin comes from the fragment's arguments and becomes an empty string when the key is
    // absent. requireArguments throws if the fragment has no bundle, and newInstance always
    // supplies one. bind also registers the orchestrator under the general Orchestrator type.
    orchestrator {
        TormeVikOnboardingOrchestrator.Default.createOrchestrator(
            presentable = resolvePresentable<Presentable>(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            vin = TormeVikOnboardingView.getVinFromArguments(get<Fragment>().requireArguments()),
        )
    }.bind<Orchestrator>()
}

private const val SCREEN_NAME: String = "smart charging intro"
const val SMART_CHARGING_ONBOARDING_ARGUMENT_VIN: String = "vin"
