/*
 * Connects one vehicle's data streams, identified by its VIN, to a presentable for the electric
 * range screen. On start it collects car information, pushing each non-null value to the
 * presentable and, when electric range is supported, also handing over a charge status flow. Car
 * state, offline status and a gated charge limit flow are passed through to the presentable as
 * they are. The charge limit flow only emits while charge properties report support for it.
 * Stopping cancels the car information collection.
 */
package com.galrebex.range.electric.soc

import charging.ChargeLimit
import charging.ChargeProperties
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class ElectricRangeOrchestratorImpl(
    private val vin: Vin,
    private val presentable: GetInsurancePDPUseCase.Presentable,
    private val navigation: ElectricRangeNavigation,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getCarStateUseCase: GetCarStateUseCase,
    private val getChargeStatusUseCase: GetChargeStatusUseCase,
    private val getChargeLimitUseCase: GetChargeLimitUseCase,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), ElectricRangeOrchestrator {
    /**
     * Holds the car information collection so onStop can cancel it; each onStart overwrites it.
     */
    private var job: Job? = null

    fun presentCarInformation(carInformation: CarInformation) {
        presentable.setCarInformation(carInformation)
    }

    /**
     * Runs on every car information emission, so a fresh status flow is set each time support is
     * true; a false value leaves any earlier status flow in place.
     */
    private fun setElectricRangeSupport(supportsElectricRange: Boolean) {
        if (supportsElectricRange) {
            val currentStatusFlow = getChargeStatusUseCase.invoke(vin)
            presentable.setChargeStatus(currentStatusFlow)
        }
    }

    private fun observeCarInformation() {
        // filterNotNull drops null emissions, so presentation and the support check only ever see
        // real car information.
        job = observe(getCarInformationFlowUseCase(vin).filterNotNull()) { carInformation ->
            presentCarInformation(carInformation)
            setElectricRangeSupport(carInformation.supportsElectricRange)
        }
    }

    private fun observeCarState() {
        val carStateFlow = getCarStateUseCase.invoke(vin.value)
        presentable.setCarState(carStateFlow)
    }

    private fun updateCarOffline() {
        presentable.setCarOffline(
            isCarOffline = isCarOfflineUseCase.invoke(vin.value),
        )
    }

    /**
     * distinctUntilChanged stops repeated equal flags from restarting the limit subscription
     * downstream; for example, true, true, false becomes true, false.
     */
    private fun getSupportsChargeLimit(vin: Vin): Flow<Boolean> = chargePropertiesFlow(vin).map {
        it.supportsChargeLimit
    }.distinctUntilChanged()

    private fun observeChargeLimit(vin: Vin) {
        presentChargeLimit(
            switchToChargeLimitFlow(getSupportsChargeLimit(vin)),
        )
    }

    // Only follows the charge limit while the car reports support for it
    private fun switchToChargeLimitFlow(supportsChargeLimit: Flow<Boolean>): Flow<ChargeLimit> = supportsChargeLimit.flatMapLatest {
        // flatMapLatest cancels the previous inner flow on each new flag, so false switches to an
        // empty flow and no limits arrive until support returns.
        if (it) chargeLimitFlow(vin) else emptyFlow()
    }

    private fun chargePropertiesFlow(vin: Vin): Flow<ChargeProperties> = getChargePropertiesUseCase.invoke(vin)

    private fun chargeLimitFlow(vin: Vin): Flow<ChargeLimit> = getChargeLimitUseCase.invoke(vin)

    private fun presentChargeLimit(chargeLimit: Flow<ChargeLimit>) = presentable.setChargeLimit(chargeLimit)

    override fun onStart() {
        super.onStart()
        observeCarInformation()
        observeCarState()
        updateCarOffline()
        observeChargeLimit(vin)
    }

    override fun onStop() {
        super.onStop()
        // Only the car information collection is cancelled here; the flows handed to the
        // presentable are not tracked by this class.
        job?.cancel()
    }
}
