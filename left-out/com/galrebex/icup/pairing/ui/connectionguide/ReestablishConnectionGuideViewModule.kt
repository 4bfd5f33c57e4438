/*
 * Koin module that wires the guide view's scope: the screen name, navigation, analytics, view data
 * mapper and orchestrator are all declared inside viewScope for ReestablishConnectionGuideView.
 * Analytics reads the screen name declared above it, and the orchestrator gets navigation and
 * analytics resolved from this same scope through get().
 */
package com.galrebex.icup.pairing.ui.connectionguide

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewScopeOrchestratorCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

/**
 * Declared as a getter, so each access builds a new module instance instead of reusing one.
 */
val reestablishConnectionGuideViewModule
    get() = module {
        viewScope<ReestablishConnectionGuideView> {
            screenName { "icup_pairing_no_relation_found_first_guide_view" }
            navigation { ReestablishConnectionGuideNavigation(navigator = get(), screenHelper = get()) }
            analytics { ReestablishConnectionGuideAnalytics(screenName = getScreenName(), rhAnalyticsTracker = get()) }
            viewDataMapper { Analytics2.createViewDataMapper() }
            orchestrator<ReestablishConnectionGuideViewOrchestrator> {
                // The vin comes from the fragment's arguments: requireArguments throws if the
                // fragment has none, and getVin throws if the vin key is missing.
                ReestablishConnectionGuideViewOrchestrator.create(
                    vin = ReestablishConnectionGuideView.getVin(arguments = get<Fragment>().requireArguments()),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = getViewScopeOrchestratorCoroutineScope(),
                )
            }
        }
    }
