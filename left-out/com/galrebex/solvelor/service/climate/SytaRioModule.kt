/*
 * Declares the Koin module that builds the climate widget's status, start and stop view models,
 * along with their action objects and an AnalyticsTest. Every entry is a factory, so each
 * injection gets a new instance and nothing is shared between screens. The view models pull their
 * action objects from this same module through get(). The other collaborators come from helper
 * functions that receive the current Koin scope, or from definitions registered elsewhere.
 */
package com.galrebex.solvelor.service.climate

import com.galrebex.car.information.domain.carInformation
import com.galrebex.solvelor.domain.usecase.climate.sytaRioData
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiChange
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiStartAction
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiStartFlow
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiStatus
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiStopAction
import com.galrebex.solvelor.domain.usecase.climate.sytaRioUiStopFlow
import com.galrebex.solvelor.domain.usecase.climategrpc.climateStatusFetch
import com.galrebex.solvelor.domain.usecase.climategrpc.climateStatusFlow
import com.galrebex.solvelor.domain.usecase.climategrpc.climateStatusSend
import com.galrebex.solvelor.domain.usecase.climategrpc.startClimateGrpc
import com.galrebex.solvelor.domain.usecase.climategrpc.startStopClimateFlow
import com.galrebex.solvelor.domain.usecase.climategrpc.stopClimateGrpc
import com.galrebex.solvelor.domain.usecase.widget.widgetData
import com.galrebex.solvelor.domain.usecase.widget.widgetUiHide
import com.galrebex.solvelor.domain.usecase.widget.widgetUiShow
import com.galrebex.solvelor.service.climate.climatestatus.ClimateStatusActions
import com.galrebex.solvelor.service.climate.climatestatus.ClimateStatusViewModel
import com.galrebex.solvelor.service.climate.climatestatus.create
import com.galrebex.solvelor.service.climate.start.StartClimateActions
import com.galrebex.solvelor.service.climate.start.StartClimateViewModel
import com.galrebex.solvelor.service.climate.start.create
import com.galrebex.solvelor.service.climate.stop.StopClimateActions
import com.galrebex.solvelor.service.climate.stop.StopClimateViewModel
import com.galrebex.solvelor.service.climate.stop.create
import com.galrebex.parch.dependencyinjection.attemptLimitError
import org.koin.dsl.module

/**
 * Internal, so the module is visible only inside this compilation unit; it must be loaded into
 * Koin before any of these types can be resolved.
 */
internal val sytaRioModule = module {
    // Untyped factory: the binding takes whatever type ClimateStatusViewModel.create returns.
    // climateStateUseCase is resolved by get(), so a matching definition must exist in the loaded
    // modules or Koin fails when this factory runs.
    factory {
        ClimateStatusViewModel.create(
            getWidgetData = widgetData(this),
            carInformation = carInformation(this),
            sytaRioDS = sytaRioData(this),
            climateStatusFlow = climateStatusFlow(this),
            climateStatusSend = climateStatusSend(this),
            climateStatusFetch = climateStatusFetch(this),
            climateStateUseCase = get(),
            climateStatusActions = this.get(),
            attemptLimitErrorOrchestrator = attemptLimitError(this)
        )
    }

    // The explicit type argument registers the result under ClimateStatusActions, which is the
    // type the status view model's get() asks for.
    factory<ClimateStatusActions> {
        ClimateStatusActions.create(
            widgetUiShow = widgetUiShow(this),
            changeCurrentWidget = sytaRioUiChange(this),
            widgetUiHide = widgetUiHide(this),
            changeWidgetUiStatus = sytaRioUiStatus(this)
        )
    }

    // analyticsTracker comes from get(), so it depends on a definition registered outside this
    // module.
    factory {
        StartClimateViewModel.create(
            getWidgetData = widgetData(this),
            startClimateActions = get(),
            startClimateGrpc = startClimateGrpc(this),
            startStopClimateFlow = startStopClimateFlow(this),
            sytaRioUiStartFlow = sytaRioUiStartFlow(this),
            analyticsTracker = get(),
            attemptLimitErrorOrchestrator = attemptLimitError(this)
        )
    }

    // Bound as StartClimateActions so the start view model's get() can find it by type.
    factory<StartClimateActions> {
        StartClimateActions.create(
            changeStartClimateUiState = sytaRioUiStartAction(this)
        )
    }

    // The stop view model is built from the same flow and attempt-limit helpers as the start view
    // model, but it uses the stop-specific gRPC, UI flow and actions.
    factory {
        StopClimateViewModel.create(
            getWidgetData = widgetData(this),
            stopClimateActions = get(),
            startClimateGrpc = stopClimateGrpc(this),
            startStopClimateFlow = startStopClimateFlow(this),
            sytaRioUiStopFlow = sytaRioUiStopFlow(this),
            analyticsTracker = get(),
            attemptLimitErrorOrchestrator = attemptLimitError(this)
        )
    }

    // Bound as StopClimateActions so the stop view model's get() can find it by type.
    factory<StopClimateActions> {
        StopClimateActions.create(
            changeStopClimateUiState = sytaRioUiStopAction(this)
        )
    }

    // Each resolution builds a new AnalyticsTest with the shared tracker and a fixed section
    // label.
    factory<AnalyticsTest> {
        AnalyticsTest(
            analyticsTracker = get(),
            section = "climate widget screen"
        )
    }
}
