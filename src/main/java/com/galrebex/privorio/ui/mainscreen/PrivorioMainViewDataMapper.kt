package com.galrebex.privorio.ui.mainscreen

import app.locale.time.DateTimeHelper
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.domain.model.ChargingState
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import app.schedule.ProposedSchedule
import app.privorio.Delay
import app.privorio.Timer
import app.privorio.Privorio

/**
 * Exposes the mapper only through the combined view model interface.
 */
fun PrivorioMainContract.Companion.createViewDataMapper(
    timeFormatter: DateTimeHelper,
    is24HourFormat: Boolean,
    locale: Locale,
    coroutineScope: CoroutineScope,
): PrivorioMainContract.PrivorioMainViewModel =
    PrivorioMainViewDataMapper(timeFormatter, is24HourFormat, locale, coroutineScope)

/**
 * Turns privorio and session updates pushed through the setters into the separate state flows the
 * main screen reads. Derived flows start with their stateIn default and, except the online flag,
 * only compute while collected.
 */
class PrivorioMainViewDataMapper(
    internal val timeFormatter: DateTimeHelper,
    internal val is24HourFormat: Boolean,
    internal val locale: Locale,
    coroutineScope: CoroutineScope
) : PrivorioMainContract.PrivorioMainViewModel {

    /**
     * Holds the one running countdown. CountdownCollector cancels it before launching a new one,
     * so only one job writes countDownText.
     */
    internal var delayJob: Job? = null

    /**
     * Null until setPrivorio is first called. Every derived flow maps null to false, null or a zero
     * speed.
     */
    private val privorio = MutableStateFlow<Privorio?>(null)
    private val feedbackType = MutableStateFlow<PrivorioFeedbackNotificationType?>(null)

    /**
     * Eagerly, so isOnline() returns a current value even when nothing collects this flow.
     */
    private val _isOnline = OnlineFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.Eagerly,
        false
    )

    private val session = MutableStateFlow<Timer?>(null)

    private val _countdown = CountdownFlow(privorio, this, coroutineScope).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        null
    )
    
    /**
     * Written by the countdown job on each tick and cleared when it finishes.
     */
    internal val countDownText = MutableStateFlow("")

    private val chargingActive = ChargingActiveFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    override val viewTypeFlow: MutableStateFlow<PrivorioMainComposeViewType> = MutableStateFlow(PrivorioMainComposeViewType.MAIN)
    override val uiStatusFlow = UiStatusFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * No privorio, session or configuration field gives a charge percent, so the status card shows none.
     */
    override val chargePercentFlow: StateFlow<Int?> = MutableStateFlow(null)

    override val chargeRequestedFlow = ChargeRequestedFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )
    override val pauseRequestedFlow = PauseRequestedFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )
    override val privateReadyFlow = PrivateReadyFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * True when the privorio is charging or paused by the privorio, when a charge, discharge or
     * pause request is pending, or when it is private and preparing.
     */
    override val chargeNowButtonFlow = combine(
        privorio, chargingActive, privateReadyFlow
    ) { privorio, chargingActive, privateReady ->
        val isDischargingOrCharging = (
            (privorio?.status?.chargingState == ChargingState.PAUSED_BY_PRIVORIO)
                || (privorio?.status?.chargingState == ChargingState.CHARGING)
            )
        isDischargingOrCharging || chargingActive || privateReady
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    override val chargingFlow = ChargingFlow(privorio).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    override val chargeNowPendingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts at "0.0" before the first privorio update. Later values are formatted with the
     * mapper's locale.
     */
    override val pageSpeedFlow = PageSpeedFlow(privorio, this).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TextData.resourceWithStrings(StringResourceIds.privorio_page_speed_power, "0.0")
    )

    override val pendingFlagFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val pendingTwoFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val pendingThreeFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Keeps the last non-null type, because FeedbackTypeCollector drops null. hasFeedbackFlow is
     * what turns false.
     */
    override val feedbackTypeStateFlow: StateFlow<PrivorioFeedbackNotificationType> = FeedbackTypeFlow(feedbackType).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        PrivorioFeedbackNotificationType.DEFAULT
    )

    override val hasFeedbackFlow: StateFlow<Boolean> = FeedbackPresentFlow(feedbackType).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    override val timeRangeFlow: StateFlow<ProposedSchedule> = TimeRangeFlow(session, this).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        ProposedSchedule("", "")
    )

    /**
     * True whenever the privorio reports a delay, even one whose time has run out.
     */
    override val privorioPresentFlow: StateFlow<Boolean> = PrivorioPresentFlow(_countdown).stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // The countdown text is only shown while the delay has time left.
    private val delayCountDownText: StateFlow<String> = combine(countDownText, _countdown) { text, countdown ->
        if (countdown == null) {
            ""
        } else {
            val charge = timeFormatter.parseDuration(countdown.duration)
            val progress = Duration.between(
                timeFormatter.parseIsoDateTime(countdown.start),
                timeFormatter.getNow()
            )

            // Example: a 30-minute duration started 12 minutes ago leaves 18 minutes, so the text
            // shows. At 31 minutes the result is negative and the text is hidden.
            val remaining = charge.minus(progress)

            if (remaining > Duration.ZERO) text else ""
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        ""
    )

    override fun postFeedback(value: PrivorioFeedbackNotificationType?) {
        feedbackType.value = value
    }

    override fun setChargeNowPending(value: Boolean) {
        chargeNowPendingFlow.value = value
    }

    override fun setPrivorio(privorio: Privorio) {
        this.privorio.value = privorio
    }

    override fun setSession(value: Timer?) {
        session.value = value
    }

    override fun setPendingFlag(value: Boolean) {
        pendingFlagFlow.value = value
    }

    override fun setPendingTwo(value: Boolean) {
        pendingTwoFlow.value = value
    }

    override fun setPendingThree(value: Boolean) {
        pendingThreeFlow.value = value
    }

    override fun setViewType(value: PrivorioMainComposeViewType) {
        viewTypeFlow.value = value
    }


    /**
     * Reads the cached value, which only follows the privorio while _countdown has a collector.
     */
    override val countdown: Delay? get() = _countdown.value
    override val isFeedbackPresent: Boolean get() = hasFeedbackFlow.value
    override val isOnline: Boolean get() = _isOnline.value
    /**
     * Empty string when no session is set.
     */
    override val sessionLabel: String get() = session.value?.timerId ?: ""
    override val privorioName: String get() = privorio.value?.privorioId ?: ""

    override val countDownTextState: StateFlow<String> get() = delayCountDownText

    override val chargingActiveFlow: StateFlow<Boolean> get() = chargingActive

    companion object
}
