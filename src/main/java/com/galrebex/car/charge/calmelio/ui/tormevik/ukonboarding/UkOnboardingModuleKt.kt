/*
 * Registers the onboarding screen's dependencies in a Koin view scope tied to
 * UKOnboardingFragment. Navigation and analytics are declared first, and the orchestrator then
 * resolves those same instances, along with the fragment's arguments.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargeLocationsUkUseCase
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun uiModule() = module {
    viewScope<UKOnboardingFragment> {
        screenName { "ovo smart charging intro" }

        // The three get() calls resolve by constructor type: the ScreenCloser, the
        // NavigationController and the WebBrowserNavigation.
        navigation { OnboardingNavigation(get(), get(), get()) }
        analytics {
            OvoOnboardingAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper { UKOnboardingContract.createViewModel() }

        orchestrator {
            // Navigation and analytics resolve to the instances declared above. The vin and
            // linking result are read from the fragment's arguments, and requireArguments throws
            // if the fragment was created without any.
            UKOnboardingViewOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getChargeLocationsUkUseCase = getChargeLocationsUkUseCase(),
                vin = UKOnboardingFragment.getVin(get<Fragment>().requireArguments()),
                accountLinkingResult = UKOnboardingFragment.getAccountLinkingResult(get<Fragment>().requireArguments()),
            )
        }
    }
}
