/*
 * Turns car information, an offline signal and a charge-status stream into state flows for the
 * charge status overview. Car information sets a flag directly, while the offline and status flows
 * become the sources of mediator flows. Each exposed property is built with stateIn, so it holds a
 * default until it is collected and inputs arrive.
 */
package com.galrebex.composablecomponents.syrarex.charge

import app.evterel.ChargeStatus
import app.resources2.StringResourceIds
import charge.statusmapping.ChargeStatusTextMapper
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChargeStatusOverviewViewDataMapper(
    private val chargeStatusMapper: ChargeStatusTextMapper,
    coroutineScope: CoroutineScope,
) : ChargeStatusOverviewContract.ChargeStatusViewData {
    /**
     * Set only by showCarInformation and false until then.
     */
    private val isPluggedIn = MutableStateFlow(false)
    private val offlineSource = MediatorStateFlowFactory.create(true, coroutineScope)
    /**
     * True only when both inputs agree: for example, supported true and offline false gives true,
     * while offline true gives false.
     */
    private val isChargeSupported =
        isPluggedIn.combine(offlineSource) { isPluggedIn, isOffline -> isPluggedIn && !isOffline }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val chargeStatus =
        MediatorStateFlowFactory.create(ChargeStatus(), coroutineScope)
    /**
     * This map is cold and two flows below collect it, so each status goes through the text mapper
     * once for each of them.
     */
    private val mappedChargeStatus = chargeStatus.map {
        chargeStatusMapper.map(it)
    }
    /**
     * Shows the unplugged text until the mapped status first emits.
     */
    private val statusViewData = mappedChargeStatus.map { it.text }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceData(StringResourceIds.charge_status_unplugged),
    )
    /**
     * Starts false and then follows the charging flag of the mapped status.
     */
    private val isChargeEnabled = mappedChargeStatus.map { it.isCharging }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun showCarInformation(carInformation: CarInformation2) {
        isPluggedIn.value = carInformation.supportsChargingFunctions
    }

    override fun showOffline(isOffline: Flow<Boolean>) {
        offlineSource.setSource(isOffline)
    }

    // A null status (none known yet) keeps the last one shown.
    override fun showChargeStatus(chargeStatus: Flow<ChargeStatus?>) {
        this.chargeStatus.setSource(chargeStatus.filterNotNull())
    }

    override val isLoading: StateFlow<Boolean> get() = isChargeEnabled

    override val data: StateFlow<StringResourceData> get() = statusViewData

    override val isOffline: StateFlow<Boolean> get() = isChargeSupported
}
