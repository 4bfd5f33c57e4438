package com.galrebex.markersprovider

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * This is the entry point that hides FenriTixMarkersProviderOrchestratorImpl behind its
 * interface. Both this call and the module call pass arguments by name. Their orders differ, since
 * viewCoroutineScope comes last here but earlier in the Impl call. Reordering parameters therefore
 * cannot swap same-typed values.
 */
internal fun FenriTixMarkersProviderOrchestrator.Companion.createOrchestrator(
    selectedStationFlowUseCase: ObserveSelectedStationUseCase,
    stationsResultFlowUseCase: ObserveStationsUseCase,
    selectMultiStationsUseCase: SelectMultiStationUseCase,
    selectSingleStationUseCase: SelectStationUseCase,
    vin: Vin,
    presentable: MarkersProviderContract.MarkersPresentable,
    navigation: FenriTixMarkersNavigation,
    viewCoroutineScope: CoroutineScope
): FenriTixMarkersProviderOrchestrator = FenriTixMarkersProviderOrchestratorImpl(
    selectedStationFlowUseCase = selectedStationFlowUseCase,
    stationsResultFlowUseCase = stationsResultFlowUseCase,
    selectMultiStationsUseCase = selectMultiStationsUseCase,
    selectSingleStationUseCase = selectSingleStationUseCase,
    vin = vin,
    viewCoroutineScope = viewCoroutineScope,
    presentable = presentable,
    navigation = navigation
)
