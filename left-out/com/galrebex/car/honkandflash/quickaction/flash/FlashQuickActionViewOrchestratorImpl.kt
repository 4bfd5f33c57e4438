/*
 * Drives the flash-lights quick action for one vehicle. On start it hands the presenter the car
 * information, availability, invocation status, support flag and the stored ask-before-running
 * setting, then routes taps, long presses and prompt choices to analytics, the presenter and the
 * flash call. The stored confirmation setting for QuickAction.Flash is the shared state: a tap
 * rereads it to choose between showing the confirmation prompt and flashing at once, and the
 * switch handler writes it. Suspend work runs in coroutines launched on the injected scope, which
 * is also handed to BaseOrchestrator, so presenter calls made outside those coroutines do not wait
 * for that work.
 */
package com.galrebex.car.honkandflash.quickaction.flash

import com.galrebex.car.honkandflash.HonkAndFlashInvocationStatus
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.SyraRexAvailabilityUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.settings.quickactions.domain.entity.QuickAction
import confirmationprompt.DisableQuickActionConfirmationPromptUseCase
import confirmationprompt.EnableQuickActionConfirmationPromptUseCase
import confirmationprompt.GetIsQuickActionConfirmationPromptEnabledUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The vin.value() string, not the Vin itself, is what the flash lambda, the invocation-status
 * lambda and the availability use case take.
 */
internal class FlashQuickActionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: FlashQuickActionPresenter,
    private val analytics: FlashQuickActionAnalytics,
    private val flashUseCase: (String) -> Unit,
    private val supportsHonkAndFlashQuickActions: CarToolingSupportFlag,
    private val honkAndFlashInvocationStatus: (String) -> StateFlow<HonkAndFlashInvocationStatus?>,
    private val getCarInformationUseCase: GetCarInformationFlowUseCase,
    private val syraRexAvailabilityUseCase: SyraRexAvailabilityUseCase,
    private val getIsQuickActionConfirmationPromptEnabledUseCase: GetIsQuickActionConfirmationPromptEnabledUseCase,
    private val enableQuickActionConfirmationPromptUseCase: EnableQuickActionConfirmationPromptUseCase,
    private val disableQuickActionConfirmationPromptUseCase: DisableQuickActionConfirmationPromptUseCase,
    private val coroutineScope: CoroutineScope,
) : FlashQuickActionViewOrchestrator,
    BaseOrchestrator(coroutineScope) {

    override fun onStart() {
        // The base start runs before any presenter call below.
        super.onStart()
        presentCarInformation()
        presentSyraRexAvailability()
        presentHonkAndFlashInvocationStatus()
        presentHonkAndFlashSupport()
        // Only this step launches a coroutine, so the switch may be set after onStart has
        // returned.
        presentInitialAskBeforeRunningState()
    }

    /**
     * Obtains and displays the car information for the VIN
     */
    private fun presentCarInformation() {
        presentable.showCarInformation(
            carInformation = getCarInformationUseCase.execute(vin),
        )
    }

    fun presentSyraRexAvailability() {
        presentable.showSyraRexAvailability(
            syraRexAvailability = syraRexAvailabilityUseCase.invoke(vin.value()),
        )
    }

    fun presentHonkAndFlashInvocationStatus() {
        presentable.showHonkAndFlashInvocationStatus(
            getInvocationStatus = honkAndFlashInvocationStatus(vin.value()),
        )
    }

    fun presentHonkAndFlashSupport() {
        presentable.showHonkAndFlashSupport(
            supportsHonkAndFlashUseCase = supportsHonkAndFlashQuickActions.invoke(),
        )
    }

    fun presentInitialAskBeforeRunningState() {
        // Reading the setting is a suspend call, so the switch is set only once the stored value
        // arrives.
        coroutineScope.launch {
            presentable.setAskBeforeRunningSwitch(
                isOn = getIsQuickActionConfirmationPromptEnabledUseCase(QuickAction.Flash),
            )
        }
    }

    override fun onQuickActionClicked() {
        coroutineScope.launch {
            // Read on every tap rather than kept from onStart, so a value written by
            // onAskBeforeRunningSwitched applies to the next tap once its write has finished.
            val isAskBeforeRunning = getIsQuickActionConfirmationPromptEnabledUseCase(QuickAction.Flash)
            analytics.trackQuickActionClicked(isAskBeforeRunning)
            // With the setting on, the prompt is shown and the flash waits for onFlashConfirmed.
            // With it off, the flash is sent at once.
            if (isAskBeforeRunning) {
                presentable.setConfirmationPromptVisible(true)
            } else {
                executeFlashLights()
            }
        }
    }

    override fun onQuickActionLongPressed() {
        coroutineScope.launch {
            val isAskBeforeRunning = getIsQuickActionConfirmationPromptEnabledUseCase(QuickAction.Flash)
            analytics.trackQuickActionLongPressed(isAskBeforeRunning)
        }
        // Only the analytics call waits for the setting; the sheet is shown without waiting for
        // it.
        presentable.setAskBeforeRunningVisible(true)
    }

    override fun onAskBeforeRunningSwitched(isOn: Boolean) {
        analytics.trackAskBeforeRunningSwitched(willBeSwitchedToOn = isOn)
        // The sheet and switch are updated before the setting is stored. The persisted event is
        // tracked only after the enable or disable call returns, so it is skipped if that call
        // throws.
        presentable.setAskBeforeRunningVisible(false)
        presentable.setAskBeforeRunningSwitch(isOn)
        coroutineScope.launch {
            if (isOn) {
                enableQuickActionConfirmationPromptUseCase(QuickAction.Flash)
            } else {
                disableQuickActionConfirmationPromptUseCase(QuickAction.Flash)
            }
            analytics.trackAskBeforeRunningSwitchPersisted()
        }
    }

    override fun onQuickActionDismissed() {
        presentable.setAskBeforeRunningVisible(false)
    }

    override fun onFlashConfirmed() {
        analytics.trackFlashConfirmed()
        // executeFlashLights only launches the request, so the prompt is hidden without waiting
        // for it.
        executeFlashLights()
        presentable.setConfirmationPromptVisible(false)
    }

    override fun onAskBeforeRunningDismissed() {
        analytics.trackAskBeforeRunningDismissed()
        presentable.setConfirmationPromptVisible(false)
    }

    /**
     * Shared by the tap path when the prompt is off and by the confirm path.
     */
    fun executeFlashLights() {
        coroutineScope.launch {
            flashUseCase(vin.value())
        }
    }
}
