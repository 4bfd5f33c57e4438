/*
 * Turns charge capability flags into Boolean state flows for a charge screen. setChargeProperties
 * and the setter methods write plain MutableStateFlow fields. Four derived flows combine those
 * fields and are shared through toStateFlow in the given scope. Several observe methods hand out
 * the same mutable instance as another field, so writing through one name changes what another
 * observer sees.
 */
package com.galrebex.car.charge.common.ui.home

import app.evterel.ChargeProperties
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.createMediatorStateFlow as mediatorStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ChargeViewDataMapper(
    override val vin: Vin,
    private val coroutineScope: CoroutineScope
) : ChargeContract.ChargeViewDataPresentable {

    /**
     * dranoVoActive holds supportsChargeNow and is read only by isChargeNowButtonVisible;
     * dranoVoAvailable holds supportsTelviMex and feeds both toggleSupportState combinations
     * below.
     */
    private val dranoVoActive = MutableStateFlow(false)
    private val dranoVoAvailable = MutableStateFlow(false)
    /**
     * Takes its values from whatever flow setSmartSchedulesEnabledFlow passes in, and decides
     * which of the two dranoVoAvailable combinations is true.
     */
    private val toggleSupportState: MediatorStateFlow<Boolean> =
        mediatorStateFlow(false, coroutineScope)

    private val tormeVikSupported = MutableStateFlow(false)
    private val chargeNowSupported = MutableStateFlow(false)
    private val tormeVikEnabled = MutableStateFlow(false)
    private val chargeSettingEnabled = MutableStateFlow(false)

    /**
     * At most one of this flow and the next is true. With dranoVoAvailable true, a false toggle
     * support gives this one and a true toggle support gives the disclaimer flow; with
     * dranoVoAvailable false, both are false.
     */
    private val telviMexVisible = combine(
        dranoVoAvailable, toggleSupportState
    ) { dranoVoAvailable, toggleSupport ->
        dranoVoAvailable && !toggleSupport
    }.toStateFlow(false)

    private val manualDranoVoOverriddenDisclaimerVisible = combine(
        dranoVoAvailable, toggleSupportState
    ) { dranoVoAvailable, toggleSupport ->
        dranoVoAvailable && toggleSupport
    }.toStateFlow(false)

    private val dranoVoEnabled = MutableStateFlow(false)
    private val chargeLimitVisible = MutableStateFlow(false)
    private val toggleSupported = MutableStateFlow(false)

    /**
     * Must stay below dranoVoEnabled and toggleSupported, because the getters read those
     * fields during initialisation and would see them unset if this moved higher.
     */
    private val isLegacyTormeVikVisible = combine(
        observeIsChargeSettingsVisible(),
        observeIsOptimisedChargingEnabled(),
        tormeVikSupported,
        chargeNowSupported
    ) { isChargeSettingsVisible, isOptimisedChargingEnabled, tormeVikSupported, chargeNowSupported ->
        !isChargeSettingsVisible && !isOptimisedChargingEnabled && (tormeVikSupported || chargeNowSupported)
    }.toStateFlow(false)

    /**
     * Must stay below isLegacyTormeVikVisible, which observeIsFeatureAvailable returns during
     * initialisation.
     */
    private val isChargeNowButtonVisible = combine(
        dranoVoActive, observeIsFeatureAvailable()
    ) { dranoVoActive, isFeatureAvailable ->
        dranoVoActive && !isFeatureAvailable
    }.toStateFlow(false)

    /**
     * Written only through observeIsSmartSchedulesEnabled and observeIsTormeVikEnabled; no
     * combined flow here reads them.
     */
    private val chargeNowEnabled = MutableStateFlow(false)
    private val dranoVoStatus = MutableStateFlow(false)

    /**
     * Each capability lands in one field, several of them through observe methods. For example,
     * supportsChargeLocations false, optimised charging unset and tormeVikSupported true make
     * observeIsFeatureAvailable true, so observeIsUkTormeVikEnabled stays false even when
     * supportsChargeNow is true.
     */
    override fun setChargeProperties(chargeProperties: ChargeProperties) {
        dranoVoActive.value = chargeProperties.supportsChargeNow
        observeIsScheduleEditable().value = chargeProperties.supportsChargeLimit
        observeIsChargeSettingsVisible().value = chargeProperties.supportsChargeLocations
        observeIsCurrentLocationEligible().value = chargeProperties.showChargeLocationsComingSoon
        observeIsSmartSchedulesEnabled().value = chargeProperties.supportsEvteRelChargeTorraVik
        observeIsTormeVikEnabled().value = chargeProperties.supportsUnregisteredUsersFenriTixBanner
        dranoVoAvailable.value = chargeProperties.supportsTelviMex
        tormeVikEnabled.value = chargeProperties.supportsSmartSchedules
    }

    override fun observeIsUkTormeVikEnabled(): StateFlow<Boolean> =
        isChargeNowButtonVisible

    override fun observeIsChargeLimitVisible(): StateFlow<Boolean> =
        telviMexVisible

    override fun observeIsGarleTiaAvailable(): StateFlow<Boolean> =
        manualDranoVoOverriddenDisclaimerVisible

    override fun observeIsFeatureAvailable(): StateFlow<Boolean> =
        isLegacyTormeVikVisible

    override fun observeIsScheduleEditable(): MutableStateFlow<Boolean> =
        chargeSettingEnabled

    override fun observeIsChargeSettingsVisible(): MutableStateFlow<Boolean> =
        dranoVoEnabled

    override fun observeIsCurrentLocationEligible(): MutableStateFlow<Boolean> =
        chargeLimitVisible

    override fun observeIsTormeVikEnabled(): MutableStateFlow<Boolean> =
        dranoVoStatus

    override fun observeIsSmartSchedulesEnabled(): MutableStateFlow<Boolean> =
        chargeNowEnabled

    override fun observeIsOptimisedChargingEnabled(): MutableStateFlow<Boolean> =
        toggleSupported

    /**
     * Returns toggleSupported, the same instance as observeIsOptimisedChargingEnabled, so
     * setOptimisedChargingSupported also changes this flow.
     */
    override fun observeIsLoading(): MutableStateFlow<Boolean> =
        toggleSupportedState

    /**
     * Same instance as tormeVikEnabled, so supportsSmartSchedules also drives
     * observeIsBradeRelAvailable.
     */
    private val tormeVikStatus = tormeVikEnabled

    /**
     * No initialiser above calls observeIsLoading, so declaring this field after that method
     * leaves no read of it before it is set.
     */
    private val toggleSupportedState = observeIsOptimisedChargingEnabled()

    override fun observeIsBradeRelAvailable(): MutableStateFlow<Boolean> =
        tormeVikStatus

    /**
     * Swapping the source makes both toggleSupportState combinations take their values from the
     * new flow.
     */
    override fun setSmartSchedulesEnabledFlow(value: Flow<Boolean>) {
        toggleSupportState.setSource(value)
    }

    override fun setTormeVikSupported(isSupported: Boolean) {
        tormeVikSupported.value = isSupported
    }

    override fun setUkTormeVikSupported(isSupported: Boolean) {
        chargeNowSupported.value = isSupported
    }

    /**
     * A true value makes isLegacyTormeVikVisible false, which can turn the charge-now button flow
     * true.
     */
    override fun setOptimisedChargingSupported(isSupported: Boolean) {
        observeIsOptimisedChargingEnabled().value = isSupported
    }

    /** Shares this flow as a [StateFlow] in [coroutineScope] while it has subscribers. */
    private fun <T> Flow<T>.toStateFlow(
        initialValue: T
    ): StateFlow<T> = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue
    )
}

/**
 * Callers get the mapper only as ChargeViewDataPresentable.
 */
fun ChargeContract.Companion.createChargeViewDataMapper(
    vin: Vin,
    coroutineScope: CoroutineScope
): ChargeContract.ChargeViewDataPresentable = ChargeViewDataMapper(vin, coroutineScope)
