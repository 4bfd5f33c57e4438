/*
 * Drives the honk-and-flash quick action screen by feeding the presenter car data and settings and
 * by turning user gestures into calls to the honk-and-flash use case. onStart must run first so
 * the presenter gets car information, SyraRex availability, the invocation status flow, the
 * support flag and the stored ask-before-running setting. A click reads the confirmation-prompt
 * setting and either shows the prompt or fires the action at once. Confirming the prompt fires the
 * action and hides the prompt. A long press enables interaction, and toggling the switch or
 * dismissing the prompt disables it. Setting reads and writes and the action itself run as
 * coroutines in the injected scope.
 */
package com.galrebex.car.honkandflash.quickaction.honkandflash

import com.galrebex.car.honkandflash.HonkAndFlashInvocationStatus
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.SyraRexAvailabilityUseCase
import com.galrebex.featureflags.domain.SupportsHonkAndFlashQuickActions
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.settings.quickactions.domain.entity.QuickAction
import confirmationprompt.DisableQuickActionConfirmationPromptUseCase
import confirmationprompt.EnableQuickActionConfirmationPromptUseCase
import confirmationprompt.GetIsQuickActionConfirmationPromptEnabledUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Both function parameters are keyed by the VIN string.
 */
class HonkAndFlashQuickActionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: HonkAndFlashQuickActionContract.FlashQuickActionPresenter,
    private val analytics: HonkAndFlashQuickActionAnalytics,
    private val honkAndFlashUseCase: (String) -> Unit,
    private val supportsHonkAndFlashQuickActions: SupportsHonkAndFlashQuickActions,
    private val honkAndFlashInvocationStatus: (String) -> StateFlow<HonkAndFlashInvocationStatus>,
    private val getCarInformationUseCase: GetCarInformationFlowUseCase,
    private val syraRexAvailabilityUseCase: SyraRexAvailabilityUseCase,
    private val getIsQuickActionConfirmationPromptEnabledUseCase: GetIsQuickActionConfirmationPromptEnabledUseCase,
    private val enableQuickActionConfirmationPromptUseCase: EnableQuickActionConfirmationPromptUseCase,
    private val disableQuickActionConfirmationPromptUseCase: DisableQuickActionConfirmationPromptUseCase,
    private val coroutineScope: CoroutineScope,
) : BaseOrchestrator(
    coroutineScope,
),
    FlashQuickActionViewOrchestrator {

    /**
     * Every presenter call except the last gets its value synchronously, so the ask-before-running
     * state arrives after the others.
     */
    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentSyraRexAvailability()
        presentInvocationStatus()
        presentSupportsHonkAndFlash()
        presentInitialAskBeforeRunningState()
    }

    override fun onConfirmHonkAndFlash() {
        analytics.onConfirm()
        executeHonkAndFlash()
        presentable.setPromptVisible(false)
    }

    override fun onPromptCancelled() {
        analytics.onCancel()
        presentable.setPromptVisible(false)
    }

    override fun onPromptDismissed() {
        presentable.setInteractionEnabled(false)
    }

    override fun onQuickActionClicked() {
        // The setting is read again on each click rather than cached, so a switch change applies
        // once its write has completed.
        coroutineScope.launch {
            val askBeforeRunning =
                getIsQuickActionConfirmationPromptEnabledUseCase(
                    QuickAction.HonkAndFlash,
                )
                    .also {
                        analytics.onAskBeforeRunningStatus(it)
                    }
            if (askBeforeRunning) {
                presentable.setPromptVisible(true)
            } else {
                executeHonkAndFlash()
            }
        }
    }

    override fun onQuickActionLongPressed() {
        coroutineScope.launch {
            getIsQuickActionConfirmationPromptEnabledUseCase(
                QuickAction.HonkAndFlash,
            )
                .also {
                    analytics.onLongPressStatus(it)
                }
        }
        // Runs without waiting for the launched read, whose result only goes to analytics.
        presentable.setInteractionEnabled(true)
    }

    override fun onAskBeforeRunningSwitched(isOn: Boolean) {
        // Analytics receives the negation of isOn, while the presenter and storage receive isOn
        // itself.
        analytics.onAskBeforeRunningChanged(!isOn)
        presentable.setInteractionEnabled(false)
        presentable.setAskBeforeRunning(isOn)
        // The presenter already shows the new value, and onAskBeforeRunningPersisted fires only
        // after the enable or disable call returns.
        coroutineScope.launch {
            if (isOn) {
                enableQuickActionConfirmationPromptUseCase(QuickAction.HonkAndFlash)
            } else {
                disableQuickActionConfirmationPromptUseCase(QuickAction.HonkAndFlash)
            }
            analytics.onAskBeforeRunningPersisted()
        }
    }

    /**
     * Returns before the use case runs. Both the no-prompt click path and onConfirmHonkAndFlash go
     * through here.
     */
    fun executeHonkAndFlash() {
        coroutineScope.launch {
            honkAndFlashUseCase(vin.value())
        }
    }

    private fun presentSyraRexAvailability() {
        presentable.setSyraRexAvailability(syraRexAvailabilityUseCase(vin.value()))
    }

    private fun presentSupportsHonkAndFlash() {
        presentable.setSupportsHonkAndFlash(supportsHonkAndFlashQuickActions())
    }

    private fun presentCarInformation() {
        // Takes the Vin object itself, whereas the other lookups take vin.value().
        presentable.setCarInformation(getCarInformationUseCase(vin))
    }

    private fun presentInvocationStatus() {
        // Hands over the StateFlow itself rather than its current value, so later status changes
        // can reach the presenter.
        presentable.setInvocationStatus(honkAndFlashInvocationStatus(vin.value()))
    }

    private fun presentInitialAskBeforeRunningState() {
        coroutineScope.launch {
            getIsQuickActionConfirmationPromptEnabledUseCase(
                QuickAction.HonkAndFlash,
            ).also {
                presentable.setAskBeforeRunning(it)
            }
        }
    }
}
