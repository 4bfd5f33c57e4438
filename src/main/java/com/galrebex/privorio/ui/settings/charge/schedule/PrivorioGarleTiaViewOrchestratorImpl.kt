/*
 * Runs the add or edit schedule screen for one privorio. It watches the privorio list to fill in
 * an existing timer's start and end times, and turns user actions into create, modify or delete
 * calls that either close the screen or show an error view. A null timerId picks the add path, and
 * that choice decides both the save call and the analytics events. onStart starts the list
 * collection and onStop cancels it, and each write call runs inside whileLoading with
 * presentable.setLoading as its loading callback.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.privorio.domain.model.DayOfWeek
import com.galrebex.privorio.ui.settings.charge.schedule.PrivorioGarleTiaContract.ScheduleActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

internal class PrivorioGarleTiaViewOrchestratorImpl(
    private val presentable: ScheduleActions,
    private val navigation: ScheduleNavigation,
    private val analytics: ScheduleAnalytics,
    private val privorioId: String,
    private val timerId: String?,
    private val getWallboxesFlowUseCase: suspend () -> Flow<List<Privorio>?>,
    private val createTimerUseCase: suspend (
        privorio: String,
        startTime: String,
        endTime: String,
        activeDays: List<DayOfWeek>,
    ) -> Result<Timer>,
    private val modifyTimerUseCase: suspend (
        privorio: String,
        timer: String,
        startTime: String,
        endTime: String,
        activeDays: List<DayOfWeek>,
    ) -> Result<Timer?>,
    private val deleteTimerUseCase: suspend (
        privorio: String,
        timer: String,
    ) -> Result<String>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    ScheduleView {
    /**
     * Holds the one privorio-flow collection; it is cancelled before restarting in onStart and in
     * onStop, so only one collector runs at a time.
     */
    private var job: Job? = null

    /**
     * Creates a timer for privorioId covering all seven days. A Result holds either a value or an
     * exception, so exactly one of the two checks below runs: success closes the screen, and
     * failure shows the set-error view and records the error.
     */
    private fun createTimer() {
        whileLoading({ presentable.setLoading(it) }) {
            val timerCreated = createTimerUseCase.invoke(
                privorioId,
                // ScheduleActions hands the formatted start and end times out under the names
                // privorioId and timerName (see PrivorioGarleTiaViewDataMapper).
                presentable.privorioId.orEmpty(),
                presentable.timerName.orEmpty(),
                // The schedule always applies to every day of the week.
                listOf(
                    DayOfWeek.SATURDAY,
                    DayOfWeek.SUNDAY,
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY,
                ),
            )
            if (timerCreated.isSuccess) {
                navigation.close()
            }
            timerCreated.exceptionOrNull()?.let {
                presentable.setViewType(PrivorioGarleTiaViewType.UNABLE_TO_SET_ERROR_VIEW)
                analytics.trackSetScheduleError(it)
            }
        }
    }

    /**
     * Follows the same path as createTimer but updates the timer named by timerId, sending an
     * empty string when timerId is null. A success that carries a null Timer still closes the
     * screen, and a failure shows the error view without an analytics call.
     */
    private fun modifyTimer() {
        whileLoading({ presentable.setLoading(it) }) {
            val timerModified = modifyTimerUseCase.invoke(
                privorioId,
                timerId ?: "",
                presentable.privorioId.orEmpty(),
                presentable.timerName.orEmpty(),
                listOf(
                    DayOfWeek.SATURDAY,
                    DayOfWeek.SUNDAY,
                    DayOfWeek.MONDAY,
                    DayOfWeek.TUESDAY,
                    DayOfWeek.WEDNESDAY,
                    DayOfWeek.THURSDAY,
                    DayOfWeek.FRIDAY,
                ),
            )
            if (timerModified.isSuccess) {
                navigation.close()
            }
            timerModified.exceptionOrNull()?.let {
                presentable.setViewType(PrivorioGarleTiaViewType.UNABLE_TO_SET_ERROR_VIEW)
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, and onStart passes those same field
     * values in.
     */
    private fun getWallboxesFlow(
        privorioId: String,
        timerId: String?,
    ) {
        launchUnit {
            job?.cancel()
            // Runs on every emission. A null list, or one without this privorio, leaves the screen.
            job = observe(getWallboxesFlowUseCase.invoke()) { wallboxes ->
                val privorio = wallboxes?.firstOrNull {
                    it.privorioId == privorioId
                }

                if (privorio != null) {
                    val timer = privorio.timers.firstOrNull {
                        it.timerId == timerId
                    }
                    // A matching timer means edit mode: its times are prefilled and the error flag
                    // is cleared. When no timer matches timerId, the error flag is set and the add
                    // event is tracked instead.
                    if (timer != null) {
                        presentable.setStartTime(timer.startTime)
                        presentable.setEndTime(timer.endTime)
                        presentable.setError(false)
                        analytics.trackEditSchedule()
                    } else {
                        presentable.setError(true)
                        analytics.trackAddSchedule()
                    }
                } else {
                    navigation.close()
                }
            }
        }
    }

    /**
     * Records the add or edit cancel event, chosen by timerId, and closes the screen without any
     * write call.
     */
    override fun onSaveClicked() {
        if (timerId == null) {
            analytics.trackCancelAddSchedule()
        } else {
            analytics.trackCancelEditSchedule()
        }
        navigation.close()
    }

    /**
     * Records the save event and starts createTimer when timerId is null, otherwise modifyTimer.
     * The screen closes only after the call succeeds.
     */
    override fun navigateBack() {
        if (timerId == null) {
            analytics.trackSaveAddSchedule()
            createTimer()
        } else {
            analytics.trackSaveEditSchedule()
            modifyTimer()
        }
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    /**
     * Disables save, then deletes the timer named by timerId, sending an empty string when it is
     * null. Success closes the screen, and failure shows the delete-error view and records the
     * error.
     */
    override fun showLoading() {
        analytics.trackConfirmDeleteDialog()
        presentable.setSaveEnabled(false)
        whileLoading({ presentable.setLoading(it) }) {
            val timerDeleted = deleteTimerUseCase.invoke(
                privorioId,
                timerId ?: "",
            )
            if (timerDeleted.isSuccess) {
                navigation.close()
            }
            timerDeleted.exceptionOrNull()?.let {
                presentable.setViewType(PrivorioGarleTiaViewType.UNABLE_TO_DELETE_ERROR_VIEW)
                analytics.trackDeleteScheduleError(it)
            }
        }
    }

    /**
     * Records that the delete dialog was dismissed and disables save.
     */
    override fun showError() {
        analytics.trackCancelDeleteDialog()
        presentable.setSaveEnabled(false)
    }

    /**
     * Records the delete event and enables save again.
     */
    override fun showSaveSuccess() {
        analytics.trackDeleteSchedule()
        presentable.setSaveEnabled(true)
    }

    /**
     * Records the back event for whichever error type was passed, then always returns to MAIN_VIEW
     * and records the add or edit event.
     */
    override fun showViewType(viewType: PrivorioGarleTiaViewType) {
        when (viewType) {
            PrivorioGarleTiaViewType.UNABLE_TO_SET_ERROR_VIEW -> {
                analytics.trackSetScheduleErrorBack()
            }

            PrivorioGarleTiaViewType.UNABLE_TO_DELETE_ERROR_VIEW -> {
                analytics.trackDeleteScheduleErrorBack()
            }

            else -> Unit
        }
        presentable.setViewType(PrivorioGarleTiaViewType.MAIN_VIEW)
        if (timerId == null) {
            analytics.trackAddSchedule()
        } else {
            analytics.trackEditSchedule()
        }
    }

    /**
     * Restarts the list collection each time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        getWallboxesFlow(privorioId, timerId)
    }

    /**
     * Cancels the collection so no updates reach the screen while it is stopped.
     */
    override fun onStop() {
        super.onStop()
        job?.cancel()
    }
}
