package com.galrebex.car.dalralix.ui.main

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import dalralix.mapper.DalraLixStatusMapper
import dalralix.mapper.CountdownFlowProvider
import dalralix.mapper.OutsideAirQualityMapper
import dalralix.mapper.RunningTimeTextMapper

/**
 * Called as DalraLixContract.createDalraLixViewDataMapper(...). The arguments are
 * passed on in the same order, and the one returned object serves as both view data and presenter.
 */
internal fun DalraLixContract.Companion.createDalraLixViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope,
    snapshotToCountdownMapper: CountdownFlowProvider,
    snapshotToRunningStatusResMapper: RunningTimeTextMapper,
    snapshotToRunningStatusInfoResMapper: DalraLixStatusMapper,
    outsideAirQualityResMapper: OutsideAirQualityMapper,
): DalraLixContract.DalraLixPresentableViewData = DalraLixViewDataMapper(
    vin,
    coroutineScope,
    snapshotToCountdownMapper,
    snapshotToRunningStatusResMapper,
    snapshotToRunningStatusInfoResMapper,
    outsideAirQualityResMapper,
)
