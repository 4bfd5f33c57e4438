/*
 * Declares the Koin bindings scoped to ProviderUnreachableView: navigation actions, analytics, the
 * view data and an orchestrator built from them. The orchestrator is also bound as Orchestrator.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.viewDataMapper as declareViewModel
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

fun providerUnreachableModule() =
    module {
        viewScope<ProviderUnreachableView> {
            declareScopedString { "" }
            navigation {
                ProviderUnreachableActions(
                    backNavigation = get(),
                    navigation = get()
                )
            }
            analytics {
                ProviderUnreachableAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }
            // The view data comes from the contract's extension factory, so it is a
            // DefaultPresentable.
            declareViewModel { ProviderUnreachableContract.createPresentable() }

            orchestrator {
                // The remaining three arguments are resolved by type with get(), so each type they
                // need must be declared in this scope or in a parent scope.
                ProviderUnreachableOrchestrator.createPresenter(resolvePresentable(), get(), get(), get())
            } bind Orchestrator::class
        }
    }
