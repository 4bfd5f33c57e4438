/*
 * Drives a charge settings screen for one Privorio: it loads and keeps current the Privorio held
 * by the presentable, routes taps to the navigator with analytics tracking, and sends access and
 * timer changes through use cases, showing feedback on the outcome. onStart begins three
 * observations whose Jobs are kept in fields and cancelled in onStop, plus a one-off fetch.
 * Several sources can ask to close the screen (an unmatched id, an empty list, dismiss), and the
 * dismissed flag lets only the first reach navigation.close. loadSettings puts the constructor id
 * into the presentable, and later calls read it back through getPrivorioId.
 */
package com.galrebex.privorio.ui.settings.charge

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.domain.model.CancelledRequestThrowable
import com.galrebex.privorio.domain.model.JobWasCancelledThrowable
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Every use case is a suspend function value, so each call to one here happens inside a launch,
 * launchUnit or whileLoading block.
 */
internal class PrivorioChargeSettingsViewOrchestratorImpl(
    private val presentable: PrivorioChargeSettingsContract.PrivorioChargeSettingsActions,
    private val navigation: PrivorioChargeNavigator,
    private val analytics: PrivorioChargeSettingsAnalytics,
    private val privorioId: String,
    private val supportsPrivorioTimer: HasConfigurationChecker,
    private val getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>>,
    private val getPrivoRioSubscriptionUseCase: suspend (String) -> Flow<Result<Privorio>>,
    private val getWallboxesListSubscriptionUseCase: suspend () -> Flow<Result<List<String>>>,
    private val setTimerEnableUseCase: suspend (String, String, Boolean) -> Result<Timer>,
    private val getPrivorioUseCase: suspend (String) -> Result<Privorio>,
    private val setPrivorioAccessUseCase: suspend (String, Boolean) -> Result<Privorio>,
    viewCoroutineScope: CoroutineScope,
) : PrivorioChargeSettingsViewOrchestrator,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {

    private var wallboxesFlowJob: Job? = null
    private var statusJob: Job? = null
    private var wallboxesListJob: Job? = null
    /**
     * Set by the first navigateBackOnce and never reset, so it stays true for the rest of this
     * instance's life.
     */
    private var dismissed = false

    override fun refreshContent() {
        analytics.trackAmpLimitTap()
        // When the presentable holds no Privorio, only the tap is tracked and no navigation
        // happens.
        presentable.getPrivorio()?.also {
            // With no amp limit set, circuitFuseAmps is passed twice. For example, circuitFuseAmps 32
            // with a null limit opens the screen at 32 of 32.
            navigation.navigateToAmpLimit(
                it.privorioId,
                it.configuration.circuitFuseAmps,
                it.configuration.chargingAmpLimit
                    ?: it.configuration.circuitFuseAmps,
            )
        }
    }

    override fun setAnyoneCanCharge(setPublic: Boolean) {
        analytics.trackAnyoneCanChargeToggle(setPublic)
        // hasSelectedPrivorio reads isTimerEnabled; when that is true, navigateBack clears the
        // shown feedback before the request starts.
        if (hasSelectedPrivorio()) navigateBack()
        // The request runs in the block given to the base class's whileLoading, which also
        // receives the presentable's setTimerEnabled setter.
        whileLoading(presentable::setTimerEnabled) {
            setPrivorioAccessUseCase(presentable.getPrivorioId(), setPublic).fold(
                onSuccess = {
                    showAccessChangedFeedback(setPublic)
                },
                onFailure = { errorThrowable ->
                    // Cancelled requests are not reported as errors
                    errorThrowable.takeUnless {
                        // On the JVM, coroutine cancellation exceptions are subclasses of
                        // java.util.concurrent.CancellationException, so this check also covers
                        // them.
                        it is JobWasCancelledThrowable ||
                            it is CancelledRequestThrowable ||
                            it is CancellationException
                    }?.also {
                        analytics.trackPermissionChangeError(it)
                        showAccessError()
                    }
                },
            )
        }
    }

    fun showAccessError() {
        presentable.showFeedback(PrivorioFeedbackNotificationType.PRIVORIO_ACCESS_ERROR)
    }

    override fun setEditing(isEditing: Boolean) {
        if (isEditing) analytics.trackEditScheduleTap() else analytics.trackAddScheduleTap()

        // With no Privorio or an empty timers list, timerId is null and the schedule screen opens
        // without a timer. Otherwise only the first timer's id is passed.
        val timer = presentable.getPrivorio()?.timers?.firstOrNull()
        navigation.navigateToSchedule(presentable.getPrivorioId(), timer?.timerId)
    }

    fun showAccessChangedFeedback(setPublic: Boolean) {
        presentable.showFeedback(
            if (setPublic) PrivorioFeedbackNotificationType.PRIVORIO_ACCESS_GRANTED_SUCCESS
            else PrivorioFeedbackNotificationType.PRIVORIO_ACCESS_RESTRICTED_SUCCESS,
        )
    }

    override fun dismiss() {
        navigateBackOnce()
    }

    fun showTimerError() {
        presentable.showFeedback(PrivorioFeedbackNotificationType.TIMER_ERROR)
    }

    override fun navigateBack() {
        // Only passes null to showFeedback; the navigator is not called here.
        presentable.showFeedback(null)
    }

    private fun hasSelectedPrivorio(): Boolean = presentable.isTimerEnabled()

    private fun subscribeToPrivorioStatus(privorioId: String) {
        statusJob = launch {
            // Failed results are skipped, so the last successfully received privorio stays shown.
            getPrivoRioSubscriptionUseCase(privorioId).collectLatest {
                it.onSuccess { privorio -> presentable.setPrivorio(privorio) }
            }
        }
    }

    /**
     * The Job is not stored in a field, so onStop does not cancel it.
     */
    private fun fetchPrivorio(privorioId: String) = launchUnit {
        getPrivorioUseCase(privorioId)
    }

    private fun loadWallboxesFlow(privorioId: String) = launchUnit {
        // Matches against the constructor's privorioId. A null list, or one with no entry for that
        // id, closes the screen once. A match is pushed to the presentable on each emission.
        wallboxesFlowJob = observe(getWallboxesFlowUseCase()) { wallboxes: List<Privorio>? ->
            wallboxes?.find { it.privorioId == privorioId }?.also {
                presentable.setPrivorio(it)
            } ?: navigateBackOnce()
        }
    }

    override fun onStart() {
        super.onStart()
        // The wallboxes flow uses the constructor id, while the fetch and the status subscription
        // read the presentable's id, which loadSettings sets from that same constructor value.
        loadWallboxesFlow(privorioId)
        subscribeToWallboxesList()
        fetchPrivorio(presentable.getPrivorioId())
        subscribeToPrivorioStatus(presentable.getPrivorioId())

        analytics.trackView()
    }

    private fun subscribeToWallboxesList() {
        wallboxesListJob = launch {
            getWallboxesListSubscriptionUseCase().collectLatest {
                it.onSuccess { wallboxes ->
                    if (wallboxes.isNotEmpty()) {
                        // Only the first id is fetched, so for ["a", "b"] only "a" is requested.
                        // Failed results are ignored and leave the screen as it is.
                        fetchPrivorio(wallboxes.first())
                    } else {
                        navigateBackOnce()
                    }
                }
            }
        }
    }

    // Navigates back at most once, however many sources request it
    private fun navigateBackOnce() {
        if (!dismissed) {
            dismissed = true
            navigation.close()
        }
    }

    override fun onStop() {
        super.onStop()
        // The fields keep the cancelled Jobs until the next onStart assigns new ones.
        statusJob?.cancel()
        wallboxesListJob?.cancel()
        wallboxesFlowJob?.cancel()
    }

    override fun loadSettings() {
        presentable.setPrivorioId(privorioId)
        loadSupportsPrivorioTimer()
    }

    fun loadSupportsPrivorioTimer() = launchUnit {
        // The Boolean from invoking the checker is passed directly to setLoading.
        presentable.setLoading(supportsPrivorioTimer())
    }

    override fun setTimerEnabled(value: Boolean, timerId: String) {
        analytics.trackChargingScheduleToggle(value)
        if (hasSelectedPrivorio()) navigateBack()
        // Follows the same shape as setAnyoneCanCharge, but here presentable::setAnyoneCanCharge
        // is the setter given to whileLoading.
        whileLoading(presentable::setAnyoneCanCharge) {
            setTimerEnableUseCase(presentable.getPrivorioId(), timerId, value).fold(
                onSuccess = { presentable.setPrivorioSchedule(it) },
                onFailure = { errorThrowable ->
                    // Cancelled requests are not reported as errors
                    errorThrowable.takeUnless {
                        it is JobWasCancelledThrowable ||
                            it is CancelledRequestThrowable ||
                            it is CancellationException
                    }?.also {
                        // The error is tracked together with the requested value, so a failed
                        // enable and a failed disable produce different events.
                        analytics.trackChargingScheduleError(it, value)
                        showTimerError()
                    }
                },
            )
        }
    }
}
