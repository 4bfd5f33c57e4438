/*
 * Wires the force-update screen into Koin: a scope tied to ForceUpdateView registers its screen
 * name, navigation, analytics, view-data mapper and orchestrator. The orchestrator definition
 * resolves navigation, analytics and the coroutine scope from this same scope through get(), so
 * those registrations must stay resolvable here.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.features.forceupdate.getAppForceUpdateConfiguration
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Declared with a getter, so each read builds a new module instance instead of reusing one.
 */
val forceUpdateModule
    get() = module {
        viewScope<ForceUpdateView> {
            screenName {
                "force app update"
            }

            navigation {
                ForceUpdateNavigation(
                    backNavigation = get(),
                    navigation = get(),
                )
            }

            analytics {
                ForceUpdateAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get(),
                )
            }

            viewDataMapper {
                // The mapper always hands back the contract's empty view data, so the screen has
                // no data-driven content.
                ForceUpdateContract.createEmptyViewData()
            }

            orchestrator<ForceUpdateViewOrchestrator> {
                ForceUpdateViewOrchestrator.createForceUpdateViewOrchestrator(
                    navigation = get(),
                    analytics = get(),
                    getAppForceUpdateConfiguration = getAppForceUpdateConfiguration(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
