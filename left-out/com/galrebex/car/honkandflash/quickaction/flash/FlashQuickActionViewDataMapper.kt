/*
 * Adapts the flash quick action for the UI. Callers push plain flags into mutable state flows and
 * hand over upstream flows for car information, SyraRex availability and invocation status, which
 * become the sources behind factory-made flows. Visibility eligibility, loading and description
 * are derived from those sources and shared in the given scope only while collected. Before any
 * source is set, the initial null and HonkAndFlashIdle values keep the action ineligible, not
 * loading and without text.
 */
package com.galrebex.car.honkandflash.quickaction.flash

import resources.StringResources
import com.galrebex.car.honkandflash.HonkAndFlashActive
import com.galrebex.car.honkandflash.HonkAndFlashIdle
import com.galrebex.car.honkandflash.HonkAndFlashInvocationStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.domain.home.model.SyraRexAvailability
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class FlashQuickActionViewDataMapper(
    coroutineScope: CoroutineScope
) : MaintenanceComingSoonViewOrchestrator.QuickActionViewData {

    /**
     * Starts false, so the action stays ineligible until setSupported(true) is called.
     */
    private val supportedState = MutableStateFlow(false)
    private val carInformationSource = StateFlowFactory.create<CarInformation?>(
        null,
        coroutineScope = coroutineScope
    )

    private val syraRexAvailabilitySource =
        StateFlowFactory.create<SyraRexAvailability?>(null, coroutineScope)

    private val invocationStatusSource = StateFlowFactory.create<HonkAndFlashInvocationStatus>(
        HonkAndFlashIdle,
        coroutineScope = coroutineScope
    )

    private val visibilityState = MutableStateFlow(false)
    private val secondaryVisibilityState = MutableStateFlow(false)
    /**
     * Starts true, unlike the two visibility flags, so the action is enabled until
     * setEnabled(false).
     */
    private val enabledState = MutableStateFlow(true)

    // Shown only when supported, the car has the capability and remote functions are available.
    private val quickActionVisible = combine(
        supportedState,
        carInformationSource,
        syraRexAvailabilitySource
    ) { isSupported, carInformation, syraRexAvailability ->
        isSupported &&
            carInformation != null &&
            carInformation.isFlashSupported() &&
            syraRexAvailability is SyraRexAvailability.Available
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Only HonkAndFlashActive yields the flashing-lights text; Idle and any other status yield an
     * empty string.
     */
    private val description = invocationStatusSource.map { honkAndFlashInvocationStatus ->
        when (honkAndFlashInvocationStatus) {
            is HonkAndFlashActive -> UiText.fromResource(StringResources.mapTab_flashingLights)
            else -> UiText.fromString("")
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString(""))

    /**
     * Reads the same source as description, so loading and the flashing text switch on and off
     * together.
     */
    private val isLoading = invocationStatusSource.map { honkAndFlashInvocationStatus ->
        honkAndFlashInvocationStatus is HonkAndFlashActive
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Reflects only what setVisible last wrote; it is not derived from quickActionVisible, so
     * callers must combine the two themselves.
     */
    override val visibilityFlow: StateFlow<Boolean>
        get() = visibilityState

    override val enabledFlow: StateFlow<Boolean>
        get() = enabledState

    override val secondaryVisibilityFlow: StateFlow<Boolean>
        get() = secondaryVisibilityState

    override fun setSupported(isSupported: Boolean) {
        supportedState.value = isSupported
    }

    override fun setEnabled(isEnabled: Boolean) {
        enabledState.value = isEnabled
    }

    override fun quickActionVisible(): StateFlow<Boolean> = quickActionVisible

    override fun setVisible(isVisible: Boolean) {
        visibilityState.value = isVisible
    }

    override fun setSecondaryVisible(isVisible: Boolean) {
        secondaryVisibilityState.value = isVisible
    }

    override fun setInvocationStatusSource(
        invocationStatus: StateFlow<HonkAndFlashInvocationStatus>
    ) {
        // Swaps the upstream feeding both description and isLoading; the flows returned earlier
        // stay the same objects.
        invocationStatusSource.setSource(invocationStatus)
    }

    override fun isLoading(): StateFlow<Boolean> {
        return isLoading
    }

    override fun setCarInformationSource(carInformation: StateFlow<CarInformation?>) {
        carInformationSource.setSource(carInformation)
    }

    override fun description(): StateFlow<UiText> = description

    override fun setSyraRexAvailabilitySource(
        syraRexAvailability: Flow<SyraRexAvailability>
    ) {
        // Takes a plain Flow, so the availability stays null, and the action ineligible, until
        // that flow emits.
        syraRexAvailabilitySource.setSource(syraRexAvailability)
    }
}
