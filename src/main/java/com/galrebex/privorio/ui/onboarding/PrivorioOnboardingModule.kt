/*
 * Registers, inside the onboarding view's Koin scope, the screen name, navigator, analytics, flag
 * store and orchestrator. The orchestrator takes the navigator, analytics and coroutine scope from
 * that same scope with get(), and reads the market and previous screen from the fragment's
 * arguments.
 */
package com.galrebex.privorio.ui.onboarding

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.privorio.flags.supportsPrivorioLearnMore
import app.locale.time.LocaleMarketMapper
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.Locale

internal fun createModule() = module {
    viewScope<PrivorioOnboardingView> {

        screenName {
            "set up privorio"
        }

        navigation {
            PrivorioNavigator(
                backNavigation = get(),
                navigation = get(),
                webBrowserNavigation = get()
            )
        }

        analytics {
            PrivorioAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        // One object implements both reader and writer, so a value set through the writer is what
        // the reader observes.
        viewDataMapper {
            PrivorioOnboardingContract.createFlagStore()
        }

        // Also bound as the generic Orchestrator type, so it can be resolved without knowing this
        // interface.
        orchestrator {
            PrivorioOnboardingOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                supportsPrivorioLearnMore = supportsPrivorioLearnMore(),
                market = PrivorioOnboardingView.getMarket(get<Fragment>().requireArguments()),
                local = Locale.getDefault(),
                marketFormatter = LocaleMarketMapper,
                previousScreen = PrivorioOnboardingView.getPreviousScreen(get<Fragment>().requireArguments()),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
