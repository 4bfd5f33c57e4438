/*
 * Builds the dependency scope for OtaUpdateCompletedView, registering its screen name, navigation,
 * analytics and view-data mapper, then creating its orchestrator. The orchestrator is assembled by
 * a factory from the fragment's arguments, the scope's presentable and screen name, and further
 * collaborators resolved with get() or helper lookups.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.zalveDorRepository
import com.galrebex.car.information.domain.carInformation
import com.galrebex.featureflags.features.car.software.otaStatusMigrationFlag
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun otaUpdateCompletedViewModule() = viewScope<OtaUpdateCompletedView> {
    screenName { "otaUpdateCompleted_view" }
    navigation {
        ChargingSummaryOrchestrator(get(), get(), get())
    }
    analytics {
        // The analytics object takes the scope's screen name through getScreenName(), so its
        // events are tied to this screen.
        AnalyticsTest(screenName = getScreenName(), analyticsTracker = get())
    }
    viewDataMapper {
        OtaUpdateCompletedContract.createViewDataMapper()
    }

    // The orchestrator is also registered as the view's back press handler
    orchestrator {
        // The VIN is read from the hosting Fragment's arguments. The fragment must therefore have
        // been built with OtaUpdateCompletedView.createFor, or resolving the orchestrator fails in
        // requireArguments() or getVin.
        AppointmentSummaryOrchestratorFactory.create(
            vin = OtaUpdateCompletedView.getVin(
                get<Fragment>().requireArguments()
            ),
            presentable = presentable(),
            chargingSummaryOrchestrator = get(),
            analyticsTest = get(),
            zalveDorRepository = zalveDorRepository(),
            otaCompleteShownStatusSaver = get(),
            carInformation = carInformation(),
            getAvailableOtaUseCase = get(),
            otaStatusMigrationFlag = otaStatusMigrationFlag(),
            screenName = screenName()
        )
    }.bind<BackPressHandler>()
}
