/*
 * Registers the dependencies of OtaSwitchCarView in a Koin view scope: its screen name,
 * navigation, analytics, view-data mapper and orchestrator. The orchestrator ties them together,
 * taking the VIN from the hosting fragment's arguments and resolving its repositories and use
 * cases from the scope.
 */
package com.galrebex.car.software.ui.ota.switchcar

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getGarageUseCase
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getDataBridge
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDependency
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

public fun otaSwitchCarViewModule(): Module = viewScope<OtaSwitchCarView> {
    screenName {
        "otaSwitchCar_view"
    }

    navigation { OtaSwitchCarRepository(navigator = get()) }

    // Tags events with the screen name defined above, read back through getScreenName().
    analytics {
        AnalyticsTest(
            screen = getScreenName(),
            analyticsTracker = get(),
        )
    }

    viewDataMapper {
        OtaSwitchCarContract.createViewDataMapper()
    }

    orchestrator {
        // requireArguments() throws if the fragment was created without an arguments bundle, so
        // the view must be opened with arguments from which vinFrom can read the VIN.
        OtaSwitchCarOrchestrator(
            vin = OtaSwitchCarView.vinFrom(
                arguments = get<Fragment>().requireArguments(),
            ),
            dataBridge = getDataBridge(),
            otaSwitchCarRepository = get(),
            analyticsTest = get(),
            homeUseCase = get(),
            openAppUseCase = getCarInformationUseCase(),
            ignitionStateUseCase = getGarageUseCase(),
            garageRepository = get(),
            immobilizerRepository = getViewDependency(),
        )
    }
}
