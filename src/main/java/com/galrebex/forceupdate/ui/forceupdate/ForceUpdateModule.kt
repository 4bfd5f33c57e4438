package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.features.forceupdate.getAppForceUpdateConfiguration
import org.koin.dsl.module
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

/**
 * Declared with a getter, so every read builds a new Koin module instead of sharing one instance.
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
                    eventTracker = get(),
                )
            }

            viewDataMapper {
                ForceUpdateContract.fromEmpty()
            }

            orchestrator<ForceUpdateViewOrchestrator> {
                // The configuration provider is created by calling
                // getAppForceUpdateConfiguration() directly, not resolved with get().
                ForceUpdateViewOrchestrator.createForceUpdateViewOrchestrator(
                    navigation = get(),
                    analytics = get(),
                    getAppForceUpdateConfiguration = getAppForceUpdateConfiguration(),
                    viewCoroutineScope = get(),
                )
            }
        }
    }
