/*
 * Builds the Koin view-scope module for OtaUpdateAvailableView. It declares the screen name, a
 * router, analytics, a view data mapper and an orchestrator. The orchestrator reads the VIN from
 * the fragment's arguments and receives the OTA discovery feature flag.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import androidx.fragment.app.Fragment
import com.galrebex.featureflags.features.car.software.otaDiscoveryFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getTypedDependency
import com.galrebex.parch.dependencyinjection.getViewDependency
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun otaUpdateAvailableViewModule(): Module = viewScope<OtaUpdateAvailableView> {
    screenName { "otaUpdateAvailable_view" }
    navigation { OtaUpdateAvailableRouter(get(), get(), get()) }
    analytics { OtaUpdateAvailableAnalytics(getScreenName(), get()) }

    viewDataMapper { OtaUpdateAvailableContract.createViewDataMapper() }

    // The orchestrator is defined once per view scope. Through bind, Koin also returns it when
    // BackPressHandler is requested, so back presses reach this same instance.
    orchestrator {
        // requireArguments throws if the fragment has no arguments bundle, so the view must be
        // opened with its VIN argument set.
        val fragment = get<Fragment>()
        OtaUpdateAvailableOrchestrator.create(
            OtaUpdateAvailableView.getVin(fragment.requireArguments()),
            getTypedDependency(),
            get(),
            get(),
            get(),
            otaDiscoveryFlag(),
            getViewDependency(),
        )
    }.bind<BackPressHandler>()
}
