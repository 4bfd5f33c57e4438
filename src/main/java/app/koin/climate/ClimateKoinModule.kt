/*
 * Registers the climate widget's Koin definitions as three orchestrator and presenter pairs, for
 * status, start and stop. Each is bound with factory, so every lookup builds a new instance and
 * nothing is cached between lookups. Each orchestrator builder gathers its use cases and takes a
 * coroutine scope from getAppCoroutineScope(). It gets its presenter through get(), which resolves
 * to the matching presenter factory in this same module. So an orchestrator and the presenter it
 * receives are built together on each resolution.
 */
package app.koin.climate

import app.di7.getAppCoroutineScope
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.solvelor.domain.usecase.climate.fetchClimateStatusForClassicAction
import com.galrebex.solvelor.domain.usecase.climate.showCentralClimateInvocationStatusAction
import com.galrebex.solvelor.domain.usecase.climate.showClimateErrorAction
import com.galrebex.solvelor.domain.usecase.climate.showClimateStatusAction
import com.galrebex.solvelor.domain.usecase.climate.showStartingClimateStateAction
import com.galrebex.solvelor.domain.usecase.climate.showStoppingClimateStateAction
import com.galrebex.solvelor.domain.usecase.climategrpc.closeAllClimateChannelsUseCase
import com.galrebex.solvelor.domain.usecase.climategrpc.getCentralClimateInvocationStatusUseCase
import com.galrebex.solvelor.domain.usecase.climategrpc.getParkingSolvezaStatusUseCase
import com.galrebex.solvelor.domain.usecase.climategrpc.openClimateStatusChannelsUseCase
import com.galrebex.solvelor.domain.usecase.climategrpc.startClimateUseCase
import com.galrebex.solvelor.domain.usecase.climategrpc.stopClimateUseCase
import com.galrebex.solvelor.domain.usecase.widget.getVinForWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.showWidgetDetailsViewUseCase
import com.galrebex.solvelor.domain.usecase.widget.showWidgetLoadingUseCase
import com.galrebex.solvelor.service.climate.climatestatus.ClimateStatusOrchestrator
import com.galrebex.solvelor.service.climate.climatestatus.ClimateStatusPresenter
import com.galrebex.solvelor.service.climate.climatestatus.createClimateStatusOrchestrator
import com.galrebex.solvelor.service.climate.climatestatus.createClimateStatusPresenter
import com.galrebex.solvelor.service.climate.start.StartClimateOrchestrator
import com.galrebex.solvelor.service.climate.start.StartClimatePresenter
import com.galrebex.solvelor.service.climate.start.createStartClimateOrchestrator
import com.galrebex.solvelor.service.climate.start.createStartClimatePresenter
import com.galrebex.solvelor.service.climate.stop.StopClimateOrchestrator
import com.galrebex.solvelor.service.climate.stop.StopClimatePresenter
import com.galrebex.solvelor.service.climate.stop.toStopClimateOrchestrator
import com.galrebex.solvelor.service.climate.stop.toStopClimatePresenter
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Each factory lambda runs again on every get or inject of its type. Turning one into single would
 * make all callers share one orchestrator or presenter.
 */
val climateModule =
    module {
        // Climate widget orchestrators and presenters
        factory { getClimateStatusViewModel() }
        // The get() for climateStatusPresenter in getClimateStatusViewModel resolves to this
        // definition. Removing it, or changing its return type, stops the status orchestrator from
        // being built.
        factory { getClimateStatusUiViewModel() }
        factory { getClimateStartViewModel() }
        // The start orchestrator's get() for startClimatePresenter resolves to this binding.
        factory { getClimateStartService() }
        factory { getClimateStopViewModel() }
        // The stop orchestrator's get() for stopClimatePresenter resolves to this binding.
        factory { getClimateStopService() }
    }

/**
 * This is a Scope extension, so get() and the use-case builders resolve against the scope that is
 * running the factory. climateHasNotification is resolved by its parameter type, and Koin throws
 * at construction if no definition of that type exists in the graph.
 */
private fun Scope.getClimateStatusViewModel(): ClimateStatusOrchestrator {
    // Each orchestrator builds its own VIN use case rather than sharing one with the start or stop
    // orchestrators.
    val getVinForWidget = getVinForWidgetUseCase()
    val getCarInformation = getCarInformationUseCase()

    // The central invocation status slot here takes getParkingSolvezaStatusUseCase. The start and
    // stop orchestrators take getCentralClimateInvocationStatusUseCase for the same slot.
    return ClimateStatusOrchestrator.createClimateStatusOrchestrator(
        getVinForWidgetUseCase = getVinForWidget,
        getCarInformationUseCase = getCarInformation,
        fetchClimateStatusForClassicUseCase = fetchClimateStatusForClassicAction(),
        getParkingSolvezaStatusUseCase = getParkingSolvezaStatusUseCase,
        closeAllClimateChannelsUseCase = closeAllClimateChannelsUseCase,
        openClimateStatusChannelsUseCase = openClimateStatusChannelsUseCase,
        climateHasNotification = get(),
        climateStatusPresenter = get(),
        coroutineScope = getAppCoroutineScope(),
    )
}

/**
 * The four display use cases are built afresh for each presenter instance, because this function
 * runs once per factory resolution.
 */
private fun Scope.getClimateStatusUiViewModel(): ClimateStatusPresenter =
    ClimateStatusPresenter.createClimateStatusPresenter(
        showWidgetLoadingUseCase = showWidgetLoadingUseCase(),
        showClimateStatusUseCase = showClimateStatusAction(),
        showClimateErrorUseCase = showClimateErrorAction(),
        showWidgetDetailsViewUseCase = showWidgetDetailsViewUseCase(),
    )

/**
 * Unlike the status orchestrator, this one receives no car information, classic fetch or channel
 * use cases. It is given the central invocation status use case, a display action for it,
 * startClimateUseCase, and a presenter from the StartClimatePresenter factory.
 */
private fun Scope.getClimateStartViewModel(): StartClimateOrchestrator {
    val getVinForWidget = getVinForWidgetUseCase()

    return StartClimateOrchestrator.createStartClimateOrchestrator(
        getVinForWidgetIdUseCase = getVinForWidget,
        getCentralClimateInvocationStatusUseCase = getCentralClimateInvocationStatusUseCase,
        showCentralClimateInvocationStatusUseCase = showCentralClimateInvocationStatusAction(),
        startClimateUseCase = startClimateUseCase,
        startClimatePresenter = get(),
        coroutineScope = getAppCoroutineScope(),
    )
}

/**
 * Needs only the display action for the starting state. A new presenter is built for each start
 * orchestrator that asks for one.
 */
private fun Scope.getClimateStartService(): StartClimatePresenter =
    StartClimatePresenter.createStartClimatePresenter(
        showStartingClimateStateUseCase = showStartingClimateStateAction(),
    )

/**
 * Mirrors getClimateStartViewModel, with stopClimateUseCase and a StopClimatePresenter in place of
 * the start ones. It is built through toStopClimateOrchestrator instead of a create function.
 */
private fun Scope.getClimateStopViewModel(): StopClimateOrchestrator {
    val getVinForWidget = getVinForWidgetUseCase()

    return StopClimateOrchestrator.toStopClimateOrchestrator(
        getVinForWidgetIdUseCase = getVinForWidget,
        getCentralClimateInvocationStatusUseCase = getCentralClimateInvocationStatusUseCase,
        showCentralClimateInvocationStatusUseCase = showCentralClimateInvocationStatusAction(),
        stopClimateUseCase = stopClimateUseCase,
        stopClimatePresenter = get(),
        coroutineScope = getAppCoroutineScope(),
    )
}

/**
 * Gives each stop orchestrator its own presenter, holding only the display action for the stopping
 * state.
 */
private fun Scope.getClimateStopService(): StopClimatePresenter =
    StopClimatePresenter.toStopClimatePresenter(
        showStoppingClimateStateUseCase = showStoppingClimateStateAction(),
    )
