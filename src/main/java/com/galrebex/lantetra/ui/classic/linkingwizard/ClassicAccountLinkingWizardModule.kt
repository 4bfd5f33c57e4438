/*
 * Registers the Koin view scope for the wizard fragment, wiring the navigator, analytics, view
 * data mapper and orchestrator that the fragment uses.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.fragment.app.Fragment
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun wizardModule() = module {
    viewScope<ClassicAccountLinkingWizardFragment> {
        // The screen name is left empty here, while the analytics object takes its name from
        // getAnalyticsScreenName.
        screenName { "" }

        navigation {
            WizardNavigator(
                navigation = get(),
                backNavigation = get(),
            )
        }
        analytics {
            AccountLinkingAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }
        viewDataMapper { ClassicAccountLinkingWizardContract.createViewDataMapper() }

        // The orchestrator receives the car market read from the fragment arguments.
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created through newInstance.
        orchestrator {
            WizardOrchestrator.createLinkingWizardView(
                getPresentable(),
                get(),
                get(),
                ClassicAccountLinkingWizardFragment.getMarket(get<Fragment>().requireArguments()),
                get(),
            )
        }
    }
}
