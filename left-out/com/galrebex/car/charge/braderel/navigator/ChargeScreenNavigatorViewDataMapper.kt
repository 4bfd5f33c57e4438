/*
 * Combines a plugged-in flag with an offline flag to expose whether charging is supported. It also
 * runs an incoming charge-status flow through the charge status mapper to produce the screen state
 * shown to the user. Callers push inputs through setOffline, setChargeStatus and
 * setCarInformation, and read the outputs from the getters. Both outputs are state flows shared in
 * the given scope only while subscribed, and they hold initial values until their sources emit.
 */
package com.galrebex.car.charge.braderel.navigator

import chargescreen.ChargeScreenNavigator
import chargestatus.ChargeStatus
import chargestatusmapper.ChargeStatusMapper
import chargestatusmodel.ChargeStatusModel
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.DalraLixScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ChargeScreenNavigatorViewDataMapper(
    private val chargeStatusMapper: ChargeStatusMapper,
    coroutineScope: CoroutineScope,
) : ChargeScreenNavigator {
    private val pluggedIn = MutableStateFlow(false)
    private val offline = StateFlowFactory.create(initValue = true, coroutineScope = coroutineScope)
    /**
     * True only when plugged in and not offline. For example, plugged in while offline still
     * starting at its initial true gives false.
     */
    private val chargeSupported = combine(pluggedIn, offline) { isPluggedIn, isOffline ->
        isPluggedIn && !isOffline
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false,
    )

    private val chargeStatusSource = StateFlowFactory.create(initValue = ChargeStatus(), coroutineScope = coroutineScope)
    private val mappedChargeStatus: Flow<ChargeStatusModel> = chargeStatusSource
        .map { chargeStatusMapper.map(it) }
    /**
     * Until the mapper's first result arrives, subscribers see the unplugged status.
     */
    private val chargeStatusViewData =
        mappedChargeStatus
            .map { it.screenState }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                initialValue = DalraLixScreenState(
                    status = AppResources.StringResources.charge_status_unplugged,
                ),
            )

    override fun setOffline(isOffline: Flow<Boolean>) {
        offline.setFlow(isOffline)
    }

    override fun getChargeStatusViewData() = chargeStatusViewData

    override fun getChargeSupported() = chargeSupported

    override fun setChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        chargeStatusSource.setFlow(chargeStatus)
    }

    override fun setCarInformation(carInformation: CarInformation) {
        // Only the plugged-in flag is kept from the car information. Changing it re-evaluates
        // chargeSupported.
        pluggedIn.value = carInformation.isPluggedIn
    }
}
