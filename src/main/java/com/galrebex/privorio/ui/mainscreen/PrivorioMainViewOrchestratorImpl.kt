/*
 * Runs one charger's main screen. It answers the view contract's callbacks by calling injected
 * suspend use cases, and it sends the results back to presentable as view types, feedback
 * notifications, pending flags and the current Privorio. onStart starts four loads whose results
 * end in updatePrivorio or navigateBackOnce, and onStop cancels the three of them that are kept as
 * jobs. Schedule confirm and delete, and reboot, each set a loading view type first and then
 * exactly one success or error type. The charging toggle picks between overriding a countdown and
 * a direct pause or resume, and only failures that are not cancellations post feedback.
 */
package com.galrebex.privorio.ui.mainscreen

import android.os.Build
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.domain.model.CancelledRequestThrowable
import com.galrebex.privorio.domain.model.DelayedAction
import com.galrebex.privorio.domain.model.JobWasCancelledThrowable
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.privorio.Timer
import app.privorio.Privorio
import app.privorio.Marker

/**
 * The use cases are plain suspend function values that take the charger id as an argument, while
 * userMarket, privorioOnlyUser and privorioId stay fixed for the instance.
 */
internal class PrivorioMainViewOrchestratorImpl(
    private val presentable: PrivorioMainContract.PrivorioMainActions,
    private val navigation: PrivorioMainNavigator,
    private val analytics: PrivorioAnalytics,
    private val userMarket: String,
    private val privorioOnlyUser: Boolean,
    private val privorioId: String,
    private val getPrivoRioSubscriptionUseCase: suspend (privorioId: String) -> Flow<Result<Privorio?>>,
    private val getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>?>>,
    private val getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>?>,
    private val getPrivorioUseCase: suspend (privorioId: String) -> Result<Privorio?>,
    private val pauseChargingSessionUseCase: suspend (privorioId: String, isCharging: Boolean) -> Result<Privorio?>,
    private val rebootPrivorioUseCase: suspend (privorioId: String) -> Result<Privorio>,
    private val supportsPrivorioConnectToWiFi: HasConfigurationChecker,
    private val confirmTimerUseCase: suspend (privorioId: String, timerId: String) -> Result<Timer?>,
    private val deleteTimerUseCase: suspend (privorioId: String, timerId: String) -> Result<String>,
    private val overrideDelayUseCase: suspend (privorioId: String) -> Result<Privorio?>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), PrivorioMainView2 {

    /**
     * Holds the job returned by observe in getWallboxesFlow; the launch in getPrivorio is never
     * stored, so onStop does not cancel it.
     */
    private var getPrivorioJob: Job? = null
    private var privorioStatusJob: Job? = null
    private var wallboxesListJob: Job? = null
    /**
     * Holds the last pending-confirmation timer that showed SCHEDULE_PENDING. Timers are compared
     * by equality, so the same timer arriving in later emissions does not reopen the pending view.
     */
    private var selectedSchedule: Timer? = null

    private fun showSchedulePending() {
        presentable.setViewType(PrivorioMainComposeViewType.SCHEDULE_PENDING)
    }

    private fun showSchedulePendingError() {
        presentable.setViewType(PrivorioMainComposeViewType.SCHEDULE_PENDING_ERROR)
    }

    private fun showSchedulePendingLoading() {
        presentable.setViewType(PrivorioMainComposeViewType.SCHEDULE_PENDING_LOADING)
    }

    private fun showSchedulePendingSuccess() {
        presentable.setViewType(PrivorioMainComposeViewType.SCHEDULE_PENDING_SUCCESS)
    }

    /**
     * presentable.sessionLabel is read inside the coroutine when it runs, and that value is used
     * as the timer id. A Result is either success or failure, so after the loading view exactly
     * one of success or error is shown.
     */
    private fun saveSchedule() {
        showSchedulePendingLoading()

        launchUnit {
            val updateResult =
                confirmTimerUseCase(privorioId, presentable.sessionLabel)
            if (updateResult.isSuccess) {
                showSchedulePendingSuccess()
            }
            updateResult.exceptionOrNull()?.let {
                showSchedulePendingError()
            }
        }
    }

    /**
     * Example: timers [A not pending, B pending] picks B; if selectedSchedule is null,
     * SCHEDULE_PENDING is shown and B is stored. A later emission carrying the same B only calls
     * setSession. An emission with no pending timer sets the session to null but keeps
     * selectedSchedule, so a returning B does not show the view again.
     */
    private fun updateSelectedSchedule(privorio: Privorio) {
        val delayedTimer = privorio.timers.firstOrNull {
            it.isPendingConfirmation
        }

        if (delayedTimer != null && delayedTimer != selectedSchedule) {
            showSchedulePending()
            selectedSchedule = delayedTimer
        }

        presentable.setSession(delayedTimer)
    }

    /**
     * Works like saveSchedule but calls deleteTimerUseCase, and it also ends on
     * SCHEDULE_PENDING_SUCCESS when the call succeeds.
     */
    private fun deleteSchedule() {
        showSchedulePendingLoading()

        launchUnit {
            val updateResult =
                deleteTimerUseCase(privorioId, presentable.sessionLabel)
            if (updateResult.isSuccess) {
                showSchedulePendingSuccess()
            }
            updateResult.exceptionOrNull()?.let {
                showSchedulePendingError()
            }
        }
    }

    private fun hideFeedback() = presentable.postFeedback(null)
    private fun hasPendingFeedback() = presentable.isFeedbackPresent

    /**
     * Stays true once set and is never reset. Close can be requested by an empty list, a missing
     * id, a failed fetch and several buttons, and only the first request reaches
     * navigation.close().
     */
    private var navigatedBack = false
    private fun navigateBackOnce() {
        if (!navigatedBack) {
            navigatedBack = true
            navigation.close()
        }
    }

    /**
     * getWallboxesFlow and subscribeToPrivorioStatus both feed this method. The Privorio is set
     * before the pending-timer check, so the session is updated against the new data.
     */
    fun updatePrivorio(privorio: Privorio) {
        presentable.setPrivorio(privorio)
        updateSelectedSchedule(privorio)
    }

    internal fun getWallboxesFlow(privorioId: String) {
        launchUnit {
            val flow = getWallboxesFlowUseCase()
            // The privorio is matched by id in each emission. A null list or no match navigates
            // back. getPrivorioJob is assigned only after the use case returns inside the launched
            // coroutine.
            getPrivorioJob = flow.observe { wallboxes ->
                wallboxes?.find {
                    it.privorioId == privorioId
                }?.let {
                    updatePrivorio(it)
                } ?: run {
                    navigateBackOnce()
                }
            }
        }
    }

    /**
     * Used only when no countdown is shown: true logs chargeNow and false logs stopCharging.
     */
    internal fun trackChargingStart(isCharging: Boolean) {
        if (isCharging) {
            analytics.chargeNow()
        } else {
            analytics.stopCharging()
        }
    }

    override fun onConnectWifiClicked() {
        hideFeedback()
    }

    override fun onRetryClicked() {
        analytics.contactVolvo()
        navigation.navigateToContact(userMarket)
    }

    override fun onRemoveScheduleClicked() {
        deleteSchedule()
    }

    override fun onActivationSuccess() {
        analytics.cantRestartGoBack()
        showMainScreen()
        analytics.screenShown()
    }

    /**
     * Called only from the failure path of pauseChargingSession, with the same isCharging value
     * that was passed to the use case.
     */
    internal fun trackChargingError(error: Throwable, isCharging: Boolean) {
        if (isCharging) {
            analytics.startChargingFailed(error)
        } else {
            analytics.stopChargingFailed(error)
        }
    }

    override fun onPendingScheduleSavedSuccessfullyDoneButtonClicked() {
        showMainScreen()
    }

    override fun onRebootClicked() {
        analytics.cancelRestartDialog()
        presentable.setPendingFlag(false)
    }

    /**
     * Both checks must pass: the feature flag and Android 10 (API 29) or newer. For example, the
     * flag on with API 28 still gives false.
     */
    override fun onSettingsClicked() {
        val showConnectToWifi =
            supportsPrivorioConnectToWiFi() &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        presentable.setPendingTwo(showConnectToWifi)
        presentable.setPendingThree(privorioOnlyUser)
    }

    override fun onRebootDoneButtonClicked() = navigateBackOnce()
    override fun onKeepScheduleClicked() = saveSchedule()

    /**
     * Used on the countdown path, before overrideDelay.
     */
    internal fun trackChargingStop(isCharging: Boolean) {
        if (isCharging) {
            analytics.stopChargingOverride()
        } else {
            analytics.chargeNowOverride()
        }
    }

    /**
     * Any feedback already shown is cleared first, so a new error replaces it. Cancellation
     * throwables are ignored, so leaving the screen mid-call posts nothing. presentable.countdown
     * is read at failure time; if it is null by then, nothing is logged or shown. Example:
     * PAUSE_CHARGING gives isCharging true, which logs stopChargingOverrideFailed and posts
     * OVERRIDE_DELAY_STOP_CHARGING_ERROR.
     */
    internal fun overrideDelay() {
        if (hasPendingFeedback()) hideFeedback()
        whileLoading(presentable::setChargeNowPending) {
            overrideDelayUseCase(presentable.privorioName).onFailure { error ->
                if (error !is JobWasCancelledThrowable && error !is CancelledRequestThrowable &&
                    error !is CancellationException
                ) {
                    val pendingDelay = presentable.countdown
                    if (pendingDelay != null) {
                        trackPauseError(
                            error,
                            isCharging = pendingDelay.action == DelayedAction.PAUSE_CHARGING,
                        )
                        showDelayedActionError(pendingDelay.action)
                    }
                }
            }
        }
    }

    internal fun showRebootError() {
        presentable.setViewType(PrivorioMainComposeViewType.UNABLE_TO_REBOOT_ERROR)
    }

    /**
     * The success path shows REBOOT_SUCCESS and then logs restartSuccess. The failure path shows
     * UNABLE_TO_REBOOT_ERROR and passes the throwable to restartPrivorioFailed.
     */
    internal fun rebootPrivorio() {
        showRebootLoading()

        launchUnit {
            val rebootResult = rebootPrivorioUseCase(privorioId)
            if (rebootResult.isSuccess) {
                showRebootSuccess()
                analytics.restartSuccess()
            }
            rebootResult.exceptionOrNull()?.let { e ->
                showRebootError()
                analytics.restartPrivorioFailed(e)
            }
        }
    }

    internal fun trackPauseError(error: Throwable, isCharging: Boolean) {
        if (isCharging) {
            analytics.stopChargingOverrideFailed(error)
        } else {
            analytics.startChargingOverrideFailed(error)
        }
    }

    /**
     * Uses the same clear-feedback, loading-flag and cancellation filtering as overrideDelay, but
     * calls the use case with the screen's privorioId and the given state.
     */
    internal fun pauseChargingSession(isCharging: Boolean) {
        if (hasPendingFeedback()) hideFeedback()
        whileLoading(presentable::setChargeNowPending) {
            pauseChargingSessionUseCase(privorioId, isCharging).onFailure { error ->
                if (error !is JobWasCancelledThrowable &&
                    error !is CancelledRequestThrowable &&
                    error !is CancellationException
                ) {
                    trackChargingError(error = error, isCharging)
                    showChargingFeedback(isCharging)
                }
            }
        }
    }

    internal fun showChargingFeedback(isCharging: Boolean) {
        presentable.postFeedback(
            if (isCharging) {
                PrivorioFeedbackNotificationType.STOP_CHARGING_ERROR
            } else {
                PrivorioFeedbackNotificationType.START_CHARGING_ERROR
            },
        )
    }

    internal fun showMainScreen() {
        presentable.setViewType(PrivorioMainComposeViewType.MAIN)
    }

    /**
     * Any other action, or null, posts null, which is the same value hideFeedback posts, so the
     * current feedback is cleared.
     */
    internal fun showDelayedActionError(delayedAction: DelayedAction?) {
        presentable.postFeedback(
            when (delayedAction) {
                DelayedAction.START_CHARGING ->
                    PrivorioFeedbackNotificationType.OVERRIDE_DELAY_START_CHARGING_ERROR
                DelayedAction.PAUSE_CHARGING ->
                    PrivorioFeedbackNotificationType.OVERRIDE_DELAY_STOP_CHARGING_ERROR

                else -> null
            },
        )
    }

    override fun onInsightsClicked() {
        analytics.connectPrivorioToWifi()
        navigation.navigateToConnectWifi(privorioId)
    }

    internal fun showRebootLoading() =
        presentable.setViewType(PrivorioMainComposeViewType.REBOOT_LOADING)

    override fun onActivationRetry() = showSchedulePending()

    /**
     * A non-null countdown sends the toggle to the delay override; otherwise it is a direct pause
     * or resume. Both branches log analytics before the call.
     */
    override fun onChargingStateChanged(isCharging: Boolean) {
        if (presentable.countdown != null) {
            trackChargingStop(isCharging)
            overrideDelay()
        } else {
            trackChargingStart(isCharging)
            pauseChargingSession(isCharging)
        }
    }

    /**
     * getWallboxesFlow and subscribeToPrivorioStatus use the constructor id.
     * subscribeToWallboxesList can call getPrivorio with the first id in the list, which is not
     * always this one.
     */
    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.screenShown()
        getWallboxesFlow(privorioId)
        subscribeToWallboxesList()
        getPrivorio(privorioId)
        subscribeToPrivorioStatus(privorioId)
    }

    /**
     * The jobs are cancelled after the base class stops. The getPrivorio launch and the schedule
     * and reboot launches are not tracked here.
     */
    override fun onStop() {
        super<BaseViewOrchestrator>.onStop()
        privorioStatusJob?.cancel()
        wallboxesListJob?.cancel()
        getPrivorioJob?.cancel()
    }

    override fun onDismissClicked() {
        analytics.manageOwnership()
        navigation.navigateToManageOwnership(
            privorioId = privorioId,
            showAccessTagSection = presentable.isOnline,
        )
    }

    /**
     * Sets the pending flag to true; onRebootClicked and onScheduleClicked set it back to false.
     */
    override fun onManageOwnershipClicked() {
        analytics.restartPrivorio()
        presentable.setPendingFlag(true)
    }

    /**
     * With collectLatest, a new emission cancels the handling of the one before it. Failed results
     * and null Privorio values are dropped without any feedback.
     */
    internal fun subscribeToPrivorioStatus(privorioId: String) {
        privorioStatusJob = launch {
            getPrivoRioSubscriptionUseCase(privorioId).collectLatest { result ->
                result.getOrNull()?.let {
                    updatePrivorio(it)
                }
            }
        }
    }

    override fun onContactClicked() {
        analytics.viewChargeHistory()
        navigation.navigateToInsights(privorioId)
    }

    /**
     * A failed result or a null list is ignored and an empty list navigates back. A non-empty list
     * loads its first entry: ["b", "a"] calls getPrivorio("b").
     */
    internal fun subscribeToWallboxesList() {
        wallboxesListJob = launch {
            getWallboxesListSubscriptionUseCase().collectLatest { result ->
                result.getOrNull()?.let { wallboxesList ->
                    if (wallboxesList.isNotEmpty()) {
                        getPrivorio(wallboxesList.first())
                    } else {
                        navigateBackOnce()
                    }
                }
            }
        }
    }

    internal fun showRebootSuccess() {
        presentable.setViewType(PrivorioMainComposeViewType.REBOOT_SUCCESS)
    }

    override fun onNavigateBackClicked() = navigateBackOnce()
    /**
     * The value from a successful fetch is thrown away; only failures act here.
     */
    internal fun getPrivorio(privorioId: String) {
        launchUnit {
            getPrivorioUseCase(privorioId).onFailure { error ->
                // Any failure other than a wallbox throwable (tagged Marker) leaves the screen
                if (error !is Marker) {
                    navigateBackOnce()
                }
            }
        }
    }

    override fun onChargeSettingsClicked() {
        analytics.chargingSettings()
        navigation.navigateToChargeSettings(privorioId)
    }

    /**
     * Clears the pending flag before starting the reboot, so rebootPrivorio begins with the flag
     * already false.
     */
    override fun onScheduleClicked() {
        analytics.confirmRestartDialog()
        presentable.setPendingFlag(false)
        rebootPrivorio()
    }
}
