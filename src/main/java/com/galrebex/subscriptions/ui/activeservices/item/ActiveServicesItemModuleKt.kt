/*
 * Registers the Koin bindings for the active services item inside its parch scope: navigation,
 * analytics, a visibility view state and the orchestrator that uses them. The orchestrator is
 * wired to these pieces through get(), so each of its parameter types must resolve from the
 * container when it is created.
 */
package com.galrebex.subscriptions.ui.activeservices.item

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.dsl.module

internal fun activeServicesItemModule() = module {
    // Bindings live in the ActiveServicesItemScope scope, and the orchestrator takes its vin
    // from there.
    parchScope<ActiveServicesItemScope> {

        navigation {
            ActiveServicesItemNavigation(
                backNavigation = get(),
                navigation = get(),
            )
        }

        analytics {
            ActiveServicesAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper {
            // Returns the full view state, which implements both the reader and the writer side of
            // visibility.
            ActiveServicesItemContract.createViewState()
        }

        orchestrator {
            // Apart from the vin, every argument is resolved by type with get(), so a missing
            // binding for any parameter fails at creation.
            ActiveServicesItemOrchestrator.createOrchestrator(
                vin = get<ActiveServicesItemScope>().vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                showDraraRenSubscriptionUseCase = get(),
                showMeldaVioContractsUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
