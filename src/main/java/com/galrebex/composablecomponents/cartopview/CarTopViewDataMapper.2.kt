package com.galrebex.composablecomponents.cartopview

import app.airflow.AirFlowMapper
import app.airflow.CarTopViewMapper
import app.zalvedor.CarTopViewLoadState
import charging.statusmapper.ChargingStateMapper
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * The concrete mapper is returned typed only as CarTopViewHost, so callers see just the view data
 * and Presentable interfaces.
 */
internal fun CarTopView.Companion.createDataMapper(
    vin: Vin,
    airFlowTypeMapper: AirFlowMapper,
    chargeStatusMapper: ChargingStateMapper,
    carStatusMapper: CarTopViewMapper,
    getCarTopViewProfile: (String) -> StateFlow<CarTopViewLoadState>,
    coroutineScope: CoroutineScope
): CarTopView.CarTopViewHost {
    return CarTopViewDataMapper(
        vin = vin,
        airFlowTypeMapper = airFlowTypeMapper,
        chargeStatusMapper = chargeStatusMapper,
        getCarTopViewProfile = getCarTopViewProfile,
        carStatusMapper = carStatusMapper,
        coroutineScope = coroutineScope
    )
}
