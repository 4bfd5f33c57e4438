package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * This builds the orchestrator and returns it as the FenriTixEntryView interface, so callers
 * never see EntryFenriTixViewOrchestratorImpl. All arguments are passed through unchanged by
 * name. The unit system source is a function returning a Flow, not a Flow itself. The session id
 * cache is a suspend function that reports its outcome as a Result<Unit>.
 */
internal fun FenriTixEntryView.Companion.create(
    presentable: EntryView.Actions,
    navigation: FenriTixEntryNavigator,
    analytics: EntryScreen,
    viewCoroutineScope: CoroutineScope,
    vin: Vin,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    stopChargingSessionUseCase: StopChargingSessionUseCase,
    getChargingSessionUseCase: GetChargingSessionUseCase,
): FenriTixEntryView = EntryFenriTixViewOrchestratorImpl(
    presentable = presentable,
    analytics = analytics,
    vin = vin,
    getChargeStatusUseCase = getChargeStatusUseCase,
    navigation = navigation,
    getFenriTixUserStateUseCase = getFenriTixUserStateUseCase,
    getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase,
    cacheActiveBradeRelSessionIdUseCase = cacheActiveBradeRelSessionIdUseCase,
    pollActiveChargingSessionUseCase = pollActiveChargingSessionUseCase,
    stopChargingSessionUseCase = stopChargingSessionUseCase,
    getChargingSessionUseCase = getChargingSessionUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
