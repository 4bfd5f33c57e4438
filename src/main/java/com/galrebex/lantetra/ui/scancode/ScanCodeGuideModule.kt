/*
 * Builds a Koin module whose definitions live in the scope of AccountLinkingScanCodeGuideView.
 * That scope provides the screen name, navigation, analytics, the view data mapper, and the
 * orchestrator. The analytics and the orchestrator both read the link creation option from the
 * fragment's arguments. requireArguments throws if the fragment was created without arguments, so
 * both would fail to resolve in that case.
 */
package com.galrebex.lantetra.ui.scancode

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Define all the dependencies needed for a [ScanCodeGuideView].
 */
private fun ScopeDslWrapper.defineViewScope() {
    /**
     * Provides a screen name based on the screen this di module manages.
     */
    screenName {
        "codriver scan invite"
    }

    /**
     * Provides [ScanCodeGuideNavigation].
     */
    navigation {
        // Both parameters are resolved from the scope. backNavigation becomes the ScreenCloser
        // that the navigation class delegates screen closing to.
        ScanCodeGuideNavigation(
            backNavigation = get(),
            navigation = get(),
        )
    }

    /**
     * Provides [ScanCodeGuideAnalytics].
     */
    analytics {
        // The option is read here as well as in the orchestrator, so the analytics can tag every
        // event with the same value the fragment was created with.
        ScanCodeGuideAnalytics(
            screenName = getAnalyticsScreenName(),
            accountLinkCreationOption = AccountLinkingScanCodeGuideView.readOptions(
                get<Fragment>().requireArguments(),
            ),
            baseAnalytics = get(),
        )
    }

    /**
     * Provides [ScanCodeGuide.ScanCodeGuidePresentable].
     */
    viewDataMapper { coroutineScope ->
        ScanCodeGuide.createViewDataMapper(
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Provides [ScanCodeGuideView].
     */
    orchestrator {
        // bind also makes this single instance resolvable as Orchestrator, in addition to its own
        // type.
        ScanCodeGuideView.createViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            accountLinkCreationOption = AccountLinkingScanCodeGuideView.readOptions(
                get<Fragment>().requireArguments(),
            ),
            viewCoroutineScope = get(),
        )
    }.bind(Orchestrator::class)
}

/**
 * Creates a Koin [Module] whereupon the dependencies for
 * [ScanCodeGuideView] are provided.
 */
internal fun createModule(): Module = module {
    viewScope<AccountLinkingScanCodeGuideView> {
        defineViewScope()
    }
}
