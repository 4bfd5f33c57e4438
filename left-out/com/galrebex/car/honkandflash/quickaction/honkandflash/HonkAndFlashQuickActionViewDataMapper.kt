/*
 * Turns setter calls and attached source flows into the state flows of a honk-and-flash quick
 * action. Plain flags go into MutableStateFlows that are exposed as they are. Car information,
 * remote availability and invocation status come from flows attached through setSource. The
 * derived visibility, description and active flows use stateIn with WhileSubscribed, so they
 * collect upstream only while observed and otherwise hold their initial values.
 */
package com.galrebex.car.honkandflash.quickaction.honkandflash

import resources.StringResources
import com.galrebex.car.honkandflash.HonkAndFlashIdle
import com.galrebex.car.honkandflash.HonkAndFlashInProgress
import com.galrebex.car.honkandflash.HonkAndFlashInvocationStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.SyraRexAvailability
import com.galrebex.utils.flowInput
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class HonkAndFlashQuickActionViewDataMapper(coroutineScope: CoroutineScope) :
    HonkAndFlashQuickAction.ViewData {

    override fun setSupported(isSupported: Boolean) {
        this.isSupported.value = isSupported
    }

    /**
     * Starts false, so the quick action stays hidden until setSupported(true) is called, whatever
     * the car reports.
     */
    private val isSupported = MutableStateFlow<Boolean>(false)
    override fun setCarInformation(carInformation: StateFlow<CarInformation?>) =
        _carInformation.setSource(carInformation)

    private val _carInformation = flowInput<CarInformation?>(null, coroutineScope)
    override fun setSyraRexAvailability(syraRexAvailability: Flow<SyraRexAvailability>) =
        _syraRexAvailability.setSource(syraRexAvailability)


    private val _syraRexAvailability =
        flowInput<SyraRexAvailability?>(null, coroutineScope)


    override fun setInProgress(isInProgress: StateFlow<HonkAndFlashInvocationStatus>) =
        inProgressState.setSource(isInProgress)

    /**
     * Starts at HonkAndFlashIdle, so before any status source is attached the description is empty
     * and the action is inactive.
     */
    private val inProgressState = flowInput<HonkAndFlashInvocationStatus>(HonkAndFlashIdle, coroutineScope)


    override fun setOverrideVisible(isVisible: Boolean) {
        overrideVisible.value = isVisible
    }

    private val overrideVisible = MutableStateFlow(false)

    private val visibility = MutableStateFlow(false)
    override fun setVisibility(isVisible: Boolean) {
        visibility.value = isVisible
    }


    /**
     * Unlike the other flags this defaults to true, so the action is enabled unless
     * setEnabled(false) is called.
     */
    private val enabled = MutableStateFlow(true)
    override fun setEnabled(isEnabled: Boolean) {
        enabled.value = isEnabled
    }

    // Shown only when supported, the car offers honk and flash and remote functions are available
    override val quickActionVisibilityFlow: StateFlow<Boolean> =
        combine(isSupported, _carInformation, _syraRexAvailability) { isSupported, carInformation, syraRexAvailability ->
            isSupported == true && carInformation != null && carInformation.isHonkAndFlashAvailable() && syraRexAvailability is SyraRexAvailability.Available
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Exposes the externally set flag directly, separate from quickActionVisibilityFlow, which is
     * derived from support, car and availability state.
     */
    override val visibilityFlow: StateFlow<Boolean> = visibility

    /**
     * Derived flows must stay below the fields they read, because Kotlin initializes properties in
     * declaration order. Every status other than in-progress, Idle included, maps to an empty
     * string.
     */
    override val descriptionFlow: StateFlow<UiText> = inProgressState.map {
        if (it is HonkAndFlashInProgress) {
            UiText.fromResource(StringResources.mapTab_honkingAndFlashingLights)
        } else {
            UiText.fromString("")
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    /**
     * Uses the same in-progress check as descriptionFlow, so the two change together.
     */
    override val activeFlow: StateFlow<Boolean> = inProgressState.map { it is HonkAndFlashInProgress }.stateIn(coroutineScope,
        SharingStarted.WhileSubscribed(),
        false)
    override val overrideVisibleFlow: StateFlow<Boolean> = overrideVisible
    override val enabledFlow: StateFlow<Boolean> = enabled
}
