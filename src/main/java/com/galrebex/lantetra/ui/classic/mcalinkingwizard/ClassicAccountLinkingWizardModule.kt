/*
 * Registers the wizard's parts in Koin, scoped to the wizard fragment's view: a navigator,
 * analytics, a view data mapper and an orchestrator. The orchestrator is built from the other
 * scoped parts through get(). It is also bound as Orchestrator.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun classicAccountLinkingModule() = module {

    viewScope<McaClassicAccountLinkingWizardView> {
        screenName { "mca activate mobile hotspot" }

        // Navigator
        navigation {
            // The two get() calls resolve the NavigationController and the ScreenCloser, in
            // constructor order.
            ClassicAccountLinkingWizardNavigator(get(), get())
        }

        // Analytics named by analyticsScreenName
        analytics {
            ClassicAccountLinkingAnalytics(getAnalyticsScreenName(), get())
        }

        // View data
        viewDataMapper {
            ClassicAccountLinkingWizardContract.viewDataMapper()
        }

        // Orchestrator, the market comes from the hosting fragment's arguments
        orchestrator {
            // requireArguments throws if the fragment has no arguments bundle. A missing market
            // key falls back to "uk" in marketFromArguments.
            WizardOrchestrator.createMcaLinkingWizardView(
                presentable = getPresentable(),
                navigation = get(),
                analytics = get(),
                carMarket = McaClassicAccountLinkingWizardView.marketFromArguments(get<Fragment>().requireArguments()),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
