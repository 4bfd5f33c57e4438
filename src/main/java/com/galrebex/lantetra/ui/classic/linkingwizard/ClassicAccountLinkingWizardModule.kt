package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.fragment.app.Fragment
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.screenName
import viewscope.viewDataActions
import viewscope.viewDataMapper
import viewscope.viewScope

fun classicAccountLinkingWizardModule() = module {
    viewScope<ClassicAccountLinkingWizardFragment> {
        // Left empty because AccountLinkingAnalytics sets a screen name per step before every
        // event.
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

        orchestrator {
            WizardOrchestrator.createLinkingWizardView(
                viewDataActions(),
                get(),
                get(),
                ClassicAccountLinkingWizardFragment.getMarket(get<Fragment>().requireArguments()),
                get(),
            )
        }
    }
}
