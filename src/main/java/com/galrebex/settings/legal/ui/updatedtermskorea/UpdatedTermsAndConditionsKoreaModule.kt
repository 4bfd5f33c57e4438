/*
 * Registers the Korean updated-terms fragment's objects in a Koin scope tied to that fragment:
 * screen name, navigation, analytics, view-data mapper and the orchestrator. The orchestrator is
 * assembled from the entries above it.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.settings.legal.domain.termsandconditions.storeConsentUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun createModule() = module {
    viewScope<UpdatedTermsAndConditionsKoreaFragment> {
        screenName { "updated terms for services korea" }
        navigation {
            // Each of the three get() calls is resolved by parameter type, so exactly one
            // ScreenCloser, one WebBrowserNavigation and one SignOutDialog must be resolvable
            // here.
            TermsNavigation(
                get(),
                get(),
                get(),
            )
        }

        analytics {
            UpdatedTermsAndConditionsKoreaAnalytics(
                getAnalyticsScreenName(),
                get<ScreenEventTracker>()
            )
        }
        viewDataMapper { TermsAndConditionsContract.createViewDataMapper() }
        // The bind suffix also registers this same instance under Orchestrator, so lookups by
        // either type receive one object.
        orchestrator<UpdatedTermsAndConditionsKoreaViewOrchestrator> {
            UpdatedTermsAndConditionsKoreaViewOrchestrator.createOrchestrator(
                resolvePresentable(),
                get(),
                get(),
                UpdatedTermsAndConditionsKoreaFragment.getDocuments(get<Fragment>().requireArguments()),
                storeConsentUseCase(),
                viewCoroutineScope = get<CoroutineScope>()

            )
        } bind Orchestrator::class
    }
}
