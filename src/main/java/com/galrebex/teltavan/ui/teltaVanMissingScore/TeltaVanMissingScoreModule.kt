/*
 * Builds the Koin module for the missing-score screen, registering its name, analytics, view data,
 * navigation and orchestrator inside one destination scope. Koin resolves each get() from the type
 * the constructor parameter expects, so these definitions only work if those types can be resolved
 * when the scope builds them.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import com.galrebex.navigation.destinations.teltavan.TeltaVanMissingScoreDestination
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.module

fun teltaVanMissingScoreModule(): Module {
    return module {
        // Every definition below is registered for TeltaVanMissingScoreDestination.
        parchScope<TeltaVanMissingScoreDestination> {
            screenName {
                "Safety coach missing score"
            }

            analytics {
                // The name comes from getAnalyticsScreenName(), not from the literal above.
                TeltaVanMissingScoreAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            viewDataMapper {
                // The view data is a fresh DefaultViewState, which carries no fields.
                TeltaVanMissingScoreContracts.createDefaultViewState()
            }

            navigation {
                TeltaVanNavigation(
                    backNavigation = get()
                )
            }

            orchestrator {
                // Built through a create factory rather than the constructor, and all four
                // arguments come from get().
                TeltaVanOrchestrator.create(
                    presentable = get(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get()
                )
            }
        }
    }
}
