/*
 * Holds the activation screen's state in mutable state flows. The setter methods write those
 * flows, the getters read their current values, and the override properties hand the same flow
 * objects to observers. The timer flow is the one derived stream: each Timer is mapped to a
 * formatted start and end time, and the result is shared in the supplied scope. Setters can run in
 * any order, and until each one runs its getter returns that flow's initial value.
 */
package com.galrebex.privorio.ui.activation

import com.galrebex.privorio.ui.activation.PrivorioActivationContract
import app.locale.time.DateTimeHelper
import app.schedule.ProposedSchedule
import app.privorio.Timer
import app.privorio.Privorio
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * is24HourFormat is fixed when the mapper is built, so a later clock-format change needs a new
 * instance. coroutineScope is used only to share timeLabels, so cancelling it stops that mapping.
 */
class PrivorioActivationViewDataMapper(
    private val timeFormatter: DateTimeHelper,
    private val is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
) : PrivorioActivationContract.PrivorioActivationViewModel {

    private val isPukVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val isConnected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * getCurrentViewType returns QR_CODE until setViewType is first called.
     */
    private val viewType: MutableStateFlow<PrivorioActivationViewType> =
        MutableStateFlow(PrivorioActivationViewType.QR_CODE)

    /**
     * A null timer means no schedule. setProgress writes this flow and timeLabels maps it.
     */
    private val timer: MutableStateFlow<Timer?> = MutableStateFlow(null)
    private val privorioFlow: MutableStateFlow<Privorio?> = MutableStateFlow(null)
    private val errorTypeFlow: MutableStateFlow<PrivorioErrorViewType> =
        MutableStateFlow(PrivorioErrorViewType.TRY_AGAIN)
    private val pukCodeFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val serialNumberflow: MutableStateFlow<String> = MutableStateFlow("")

    override fun setErrorType(errorType: PrivorioErrorViewType) {
        errorTypeFlow.value = errorType
    }

    override fun setPukCode(code: String) {
        // Trimmed so that getPukCode returns the code without surrounding whitespace.
        pukCodeFlow.value = code.trim()
    }

    override fun setSerialNumber(number: String) {
        // Trimmed here, so getSerialInput returns the entered serial number without surrounding
        // whitespace.
        serialNumberflow.value = number.trim()
    }

    override fun setViewType(viewType: PrivorioActivationViewType) {
        this.viewType.value = viewType
    }

    /**
     * The mapping runs once per timer emission, and only while timeFormatFlow has collectors.
     * Between subscriptions, its value keeps the last computed schedule. If endTime fails to
     * parse, -1 is passed on to formatMinutes, and DateTimeHelper decides the label.
     */
    private val timeLabels = timer
        .map {
            if (it != null) {
                // -1 stands for a time that could not be parsed
                val startTimeMinutes = timeFormatter.parseTimeToMinutes(it.startTime) ?: -1
                val endTimeMinutes = timeFormatter.parseTimeToMinutes(it.endTime) ?: -1
                val startTime = timeFormatter.formatMinutes(startTimeMinutes, is24HourFormat)
                val endTime = timeFormatter.formatMinutes(endTimeMinutes, is24HourFormat)
                ProposedSchedule(startTime = startTime, endTime = endTime)
            } else {
                // This equals the stateIn initial value, so observers cannot tell a cleared timer
                // from a mapping that has not run yet.
                ProposedSchedule(startTime = "", endTime = "")
            }
        }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            ProposedSchedule(startTime = "", endTime = ""),
        )

    /**
     * The whole object is stored, but only its privorioId is read in this class.
     */
    override fun setPrivorio(privorio: Privorio) {
        privorioFlow.value = privorio
    }

    override fun getSerialInput(): String {
        return serialNumberflow.value
    }

    /**
     * The orchestrator reads the id of the timer passed to setProgress through this getter (for
     * confirming or deleting it), or an empty string when none is set.
     */
    override fun getScreenName(): String {
        return timer.value?.timerId ?: ""
    }

    override fun getPrivorioId(): String {
        // Reads privorioId of the privorio passed to setPrivorio, or an empty string before one is
        // set.
        return privorioFlow.value?.privorioId ?: ""
    }

    /**
     * Passing null clears the timer, so getScreenName falls back to its default and timeFormatFlow
     * emits the blank schedule.
     */
    override fun setProgress(timerEntry: Timer?) {
        timer.value = timerEntry
    }

    override fun setLoading(visible: Boolean) {
        isPukVisible.value = visible
    }

    override fun setPukVisible(visible: Boolean) {
        isConnected.value = visible
    }

    override fun getCurrentViewType(): PrivorioActivationViewType {
        return viewType.value
    }

    override fun getPukCode(): String {
        return pukCodeFlow.value
    }

    /**
     * These properties return the mutable flows themselves, so any holder of the contract can
     * assign values directly. For example, writing serialNumber.value skips the trim that
     * setSerialNumber applies.
     */
    override val errorType: MutableStateFlow<PrivorioErrorViewType>
        get() = errorTypeFlow

    override val isConnectedFlow: MutableStateFlow<Boolean>
        get() = isConnected

    override val isPukVisibleFlow: MutableStateFlow<Boolean>
        get() = isPukVisible

    override val screenNameFlow: MutableStateFlow<String>
        get() = pukCodeFlow

    override val serialNumber: MutableStateFlow<String>
        get() = serialNumberflow

    /**
     * This is the only property typed as a read-only StateFlow, because its value is derived from
     * timer rather than set directly.
     */
    override val timeFormatFlow: StateFlow<ProposedSchedule>
        get() = timeLabels

    override val viewTypeFlow: MutableStateFlow<PrivorioActivationViewType>
        get() = viewType
}

/**
 * The result is typed as the contract interface, so callers never depend on
 * PrivorioActivationViewDataMapper directly.
 */
fun PrivorioActivationContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    coroutineScope: CoroutineScope,
): PrivorioActivationContract.PrivorioActivationViewModel = PrivorioActivationViewDataMapper(
    timeFormatter,
    is24HourFormat,
    coroutineScope
)
