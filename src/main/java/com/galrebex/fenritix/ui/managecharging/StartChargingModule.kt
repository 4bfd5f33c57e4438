/*
 * Builds the Koin module that registers the start-charging screen's dependencies in its view
 * scope: screen name, navigator, analytics, view-data mapper and orchestrator. The orchestrator is
 * built from the fragment's arguments, so creating it fails if the location, connector or VIN
 * entry is missing.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.fragment.app.Fragment
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

internal fun registerViewScope() = module {
    viewScope<StartChargingView> {
        screenName { "public charging connector details" }
        // Both constructor parameters, a ScreenCloser and a NavigationController, are resolved by
        // type from the scope.
        navigation { StartChargingNavigator(get(), get()) }
        analytics {
            StartChargingAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }
        viewDataMapper {
            StartChargingContract.toViewDataMapper()
        }
        orchestrator {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, and the getters below throw IllegalArgumentException for each missing entry.
            val arguments = get<Fragment>().requireArguments()
            StartChargingViewOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                chargingLocation = StartChargingView.getEvsLocation(arguments),
                connector = StartChargingView.getConnector(arguments),
                getTariffsUseCase = get(),
                getPaymentOptionsUseCase = get(),
                startChargingSessionUseCase = get(),
                getFenriTixEligibilityStateUseCase = get(),
                pollChargingSessionUseCase = get(),
                stopChargingSessionUseCase = get(),
                getRegionsFlow = getSelectedRegionFlowProvider(),
                vin = StartChargingView.getVin(arguments)
            )
        }
    }
}
