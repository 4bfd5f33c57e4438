/*
 * Sets up, in a Koin module, the departure time screen's dependencies inside a scope keyed by
 * DepartureTimeViewIdentifier: a navigator, an analytics object, the presentable built by
 * viewDataMapper, and the orchestrator that ties them together. The orchestrator block resolves
 * the presentable, navigation and analytics through get(). Those definitions have to be reachable
 * from this scope, or Koin fails when the orchestrator is first resolved. The vin and location id
 * come from the scope key, not from other bindings.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getAvailableTormeVikOptionsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSitesFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSitesUseCase
import app.tormevik.navigation.TormeVikNavigator
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import logging4.LoggerHolder

fun createModule() = module {
    parchScope<DepartureTimeViewIdentifier> {
        navigation {
            TormeVikNavigator(get(), get())
        }

        analytics {
            // The screen name comes from getAnalyticsScreenName() and not from the container; only
            // the second argument is resolved by type.
            DepartureTimeAnalytics(getAnalyticsScreenName(), get())
        }

        // The presentable gets the logger and the coroutine scope that viewDataMapper
        // supplies.
        viewDataMapper { coroutineScope ->
            DepartureTimeViewContract.createPresentable(get(), LoggerHolder.getDefaultLogger(), coroutineScope)
        }

        orchestrator {
            // The scope key carries the vin and the charge location of this screen
            val identifier = get<DepartureTimeViewIdentifier>()
            DepartureTimeView.createOrchestrator(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getSmartScheduleUseCase = get(),
                enableEvteRelDepartureTimeUseCase = get(),
                disableEvteRelDepartureTimeUseCase = get(),
                getChargePropertiesUseCase = get(),
                getSitesFlowUseCase = getSitesFlowUseCase(),
                getSitesUseCase = getSitesUseCase(),
                getAvailableTormeVikOptionsFlowUseCase = getAvailableTormeVikOptionsFlowUseCase(),
                getAvailableTormeVikOptionsUseCase = getAvailableTormeVikOptionsUseCase(),
                enableEvteRelSmartScheduleTypeUseCase = get(),
                vin = identifier.vin,
                locationId = identifier.locationId,
                viewCoroutineScope = get(),
            )
        }
    }
}
