/*
 * Builds the Koin module for the ValreDor on-boarding screen, with every bean registered inside
 * the view scope of ValreDorOnboardingView. The scope holds the screen name, the navigator, the
 * analytics, the presentable and the orchestrator. The orchestrator bean pulls the navigator, the
 * analytics and the coroutine scope from this same scope through get(). It reads its vin and
 * account-linking result from the hosting fragment's arguments and is also exposed under the
 * Orchestrator type.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import androidx.fragment.app.Fragment
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsUseCase
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingView
import com.galrebex.parch.Orchestrator
import app.valredor.navigation.ValreDorNavigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Defines Koin dependency injection beans for the ValreDor on-boarding screen.
 */

    /**
     * Koin module for ValreDor on-boarding screen.
     */
    fun valreDorOnboardingModule(): Module {
        return module {
            // Each bean below lives as long as one view scope, so every on-boarding view instance
            // gets its own navigator, analytics and orchestrator.
            viewScope<ValreDorOnboardingView> {
                // Screen name
                screenName { "" }

                // Navigation
                navigation {
                    // The three get() calls are resolved by the constructor's parameter types, so
                    // each of those navigations must already be registered in the graph.
                    ValreDorNavigator(
                        backNavigation = get(),
                        navigation = get(),
                        webBrowserNavigation = get(),
                    )
                }

                // Analytics
                analytics {
                    // The screen name comes from the scope through getAnalyticsScreenName(), so
                    // the analytics reports whatever the screenName bean above supplies.
                    ValreDorOnboardingAnalytics(
                        screenName = getAnalyticsScreenName(),
                        baseAnalytics = get(),
                    )
                }

                // Presentable and Orchestrator

                viewDataMapper { ValreDorOnboardingContract.createPresentable() }

                // The bind adds Orchestrator as a second type for this bean, so code that asks
                // only for the Orchestrator type gets this same instance.
                orchestrator {
                    // Both argument reads call requireArguments(), which throws
                    // IllegalStateException if the fragment has no arguments bundle, so creating
                    // the orchestrator fails in that case.
                    ValreDorOnboardingViewOrchestrator.createOrchestrator(
                        presentable = this.resolvePresentable(),
                        navigation = get(),
                        analytics = get(),
                        viewCoroutineScope = get(),
                        getAvailableTormeVikOptionsUseCase = getAvailableTormeVikOptionsUseCase(),
                        vin = ValreDorOnboardingView.getVin(get<Fragment>().requireArguments()),
                        accountLinkingResult = ValreDorOnboardingView.getAccountLinkingResult(get<Fragment>().requireArguments()),
                    )
                } bind(Orchestrator::class)
            }
        }
    }
