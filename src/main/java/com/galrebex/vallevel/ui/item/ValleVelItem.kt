package com.galrebex.vallevel.ui.item

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.usecase.TripCardStatusUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get back only the JournalItemPresenter interface and never see
 * ValleVelItemOrchestratorImpl. presentable is typed as the item's inputs side only, and
 * renaming support comes as a configuration checker rather than a flag.
 */
fun JournalItemPresenter.Companion.createValleVelItemOrchestrator(
    vin: Vin,
    presentable: ValleVelItemContract.ValleVelItemInputs,
    navigation: ValleVelNavigator,
    analytics: ValleVelScreenTracker,
    carInformationFlowUseCase: CarInformationFlowRepository,
    getTripCardStatusUseCase: TripCardStatusUseCase,
    viewCoroutineScope: CoroutineScope,
    supportsTripsRenaming: HasConfigurationChecker,
): JournalItemPresenter {
    return ValleVelItemOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        carInformationFlowUseCase = carInformationFlowUseCase,
        getTripCardStatusUseCase = getTripCardStatusUseCase,
        supportsTripsRenaming = supportsTripsRenaming,
        viewCoroutineScope = viewCoroutineScope,
    )
}
