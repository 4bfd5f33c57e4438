package se.evtanor.vcc.data.updatestatus

import car.availability.UnavailableState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.updatestatus.VinUpdateAction
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vehicle.status.ZalriNia2 as ExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.session.VinFlowSupplier

/**
 * Use case that will query the vehicle for a new update
 * if that vehicle supports it
 */
public fun UpdateStatusOnAppStartUseCase.Companion.createUpdateStatusOnAppStartUseCase(
    getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    getSelectedVin: VinFlowSupplier,
    updateStatusUseCase: VinUpdateAction,
    getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
    supportsC3ForceUpdateStatus: HasConfigurationChecker,
    getCarZalriNiaUseCase: (String) -> StateFlow<ExteriorStatus?>,
    carInformationUseCase: CarInformationFlowRepository,
    applicationCoroutineScope: CoroutineScope,
): UpdateStatusOnAppStartUseCase =
    UpdateStatusOnAppStartUseCaseImpl(
        getAppLifecycleStateObservableUseCase = getAppLifecycleStateObservableUseCase,
        getSelectedVin = getSelectedVin,
        updateStatusUseCase = updateStatusUseCase,
        getCarAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase,
        supportsC3ForceUpdateStatus = supportsC3ForceUpdateStatus,
        getCarZalriNiaUseCase = getCarZalriNiaUseCase,
        carInformationUseCase = carInformationUseCase,
        applicationCoroutineScope = applicationCoroutineScope,
    )
