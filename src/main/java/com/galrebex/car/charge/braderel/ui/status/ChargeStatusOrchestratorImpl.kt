/*
 * Connects the charge use cases to the presenter once the lifecycle starts. On each start it
 * builds two flows for the stored vin and hands both to
 * ChargeStatusPresentation.ChargeStatusInput. The status flow is the departure times use case
 * output with nulls removed. The limit flow depends on the charge properties: the support flag is
 * de-duplicated, and each change switches between the charge limit use case and an empty flow.
 * This class never collects the flows itself; it only passes them on.
 */
package com.galrebex.car.charge.braderel.ui.status

import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeProperties
import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ChargeStatusOrchestratorImpl(
    private val presentable: ChargeStatusPresentation.ChargeStatusInput,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getChargeLimitUseCase: GetChargeLimitUseCase,
    private val vin: Vin,
    viewCoroutineScope: CoroutineScope
) : ChargeStatusOrchestrator, BaseOrchestrator(viewCoroutineScope) {


    /**
     * Runs the base start handling first, then hands over new flows. Each ON_START that follows an
     * ON_STOP therefore presents another pair of flows for the same vin.
     */
    override fun onStart() {
        super.onStart()
        startObserving()
    }

    private fun startObserving() {
        loadChargeStatus(vin)
        subscribeChargeLimit(vin)
    }

    /**
     * Chains three steps: read the support flag, switch to the limit flow, and hand the result to
     * the presenter. The map and switch operators are lazy, so they run only when the presenter
     * collects.
     */
    fun subscribeChargeLimit(vin: Vin) {
        val hasChargeLimitFlow: Flow<Boolean> = getSupportsChargeLimit(vin)
        val chargeLimitFlow = hasChargeLimitFlow.switchToChargeLimitFlow()
        chargeLimitFlow.presentChargeLimit()
    }

    /**
     * distinctUntilChanged stops repeated flags from restarting the limit flow. For example,
     * properties reporting true, true, false yield only true, false, so the limit use case is
     * subscribed once and then cancelled.
     */
    fun getSupportsChargeLimit(vin: Vin): Flow<Boolean> =
        getChargeProperties(vin)
            .map { chargeProperties -> chargeProperties.supportsChargeLimit }
            .distinctUntilChanged()

    // Follows the charge limit only while the car reports support for it.
    fun Flow<Boolean>.switchToChargeLimitFlow(): Flow<ChargeLimitLoadState> =
        flatMapLatest { supportedChargeLimit ->
            if (supportedChargeLimit) {
                // This reads the class's vin property, since the extension has no vin parameter of
                // its own.
                getChargeLimit(vin)
            } else {
                // When support turns false, flatMapLatest cancels the running limit flow, and
                // nothing more is emitted until support turns true again.
                emptyFlow()
            }
        }

    private fun Flow<ChargeLimitLoadState>.presentChargeLimit() {
        presentable.presentChargeLimit(this)
    }

    fun loadChargeStatus(vin: Vin) {
        val chargeStatusFlow: Flow<ChargeStatus> = getChargeStatus(vin)
        presentChargeStatus(chargeStatusFlow)
    }

    /**
     * filterNotNull drops null emissions from the use case, so the presenter only ever receives a
     * non-null ChargeStatus.
     */
    fun getChargeStatus(vin: Vin): Flow<ChargeStatus> =
        getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull()

    fun presentChargeStatus(status: Flow<ChargeStatus>) {
        presentable.presentStatus(status)
    }

    private fun getChargeProperties(vin: Vin): Flow<ChargeProperties> =
        getChargePropertiesUseCase.getChargeProperties(vin)

    private fun getChargeLimit(vin: Vin): Flow<ChargeLimitLoadState> =
        getChargeLimitUseCase.getChargeLimit(vin)
}
