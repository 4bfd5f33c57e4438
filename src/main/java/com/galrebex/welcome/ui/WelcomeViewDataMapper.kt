/*
 * Derives welcome-screen state as StateFlows from two inputs: the selected user and the selected
 * Privorio, set through selectUser and selectPrivorio. Market name is shared eagerly, while the
 * flows built with stateFromFlow compute only while collected. When the Privorio carries a delay,
 * the remaining time is computed from its start, its duration and now, and a coroutine countdown
 * writes its text into countDownText. delayCountDownText recomputes the remaining time and blanks
 * the text once it has expired. The other setters write plain mutable flows for redirect
 * visibility, loading flags and the ID.
 */
package com.galrebex.welcome.ui

import androidx.lifecycle.ViewModel
import app.locale.time.DateTimeHelper
import app.privorio.Privorio
import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.mapper.PrivorioUiMapper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class WelcomeViewDataMapper(
    private val privorioTimeFormatter: DateTimeHelper,
    private val coroutineScope: CoroutineScope
) : ViewModel(),
    WelcomeContract.WelcomeViewModel {
    private val userState = MutableStateFlow<User?>(null)
    private val marketName: StateFlow<String> =
        userState
            .map {
                // A null user or a null market both yield "", so this flow never emits null even
                // though userMarket is typed nullable.
                it?.market.orEmpty()
            }
            .stateIn(coroutineScope, SharingStarted.Eagerly, "")

    override val userMarketName: String
        get() = marketName.value

    /**
     * This is the same eagerly started flow as marketName, so userMarketName returns a current
     * value even with no collector.
     */
    override val userMarket: StateFlow<String?> = marketName

    private val privorioState = MutableStateFlow<Privorio?>(null)
    /**
     * At most one countdown is meant to run, because each new positive delay cancels this job
     * before launching another.
     */
    private var privorioDelayJob: Job? = null

    private val privorioDelayInfo =
        privorioState.map { wb ->
            val delay = wb?.status?.delay
            if (delay != null) {
                val initialDuration = privorioTimeFormatter.parseDuration(delay.duration)
                val start = privorioTimeFormatter.parseIsoDateTime(delay.start)
                val now = privorioTimeFormatter.getNow()
                val timePassed = Duration.between(start, now)
                // Example: a 10-minute duration started 4 minutes before now leaves 6 minutes, so
                // the countdown receives 360000 ms.
                val remaining = initialDuration.minus(timePassed)

                // When the remaining time is zero or negative, no job is launched and an earlier
                // job is not cancelled at this point.
                if (remaining > Duration.ZERO) {
                    privorioDelayJob?.cancel()
                    privorioDelayJob =
                        coroutineScope.launch {
                            privorioTimeFormatter.runCountdown(
                                remaining.toMillis(),
                                { countDownText.value = it },
                                { countDownText.value = "" }
                            )
                        }
                }
            } else {
                // A Privorio without a delay, or no Privorio at all, stops any running countdown.
                privorioDelayJob?.cancel()
            }
            // The raw delay is emitted, not the remaining time, so delayCountDownText recomputes
            // the remaining time itself.
            delay
        }.stateFromFlow(null)

    override val privorioStatus =
        privorioState
            .map { privorio -> privorio?.let { PrivorioUiMapper.toUiStatus(it) } }
            .stateFromFlow(null)

    override val privorioCount =
        privorioState
            .map { privorio -> privorio?.let { PrivorioUiMapper.batteryLevel(it) } }
            .stateFromFlow(null)

    private val countDownText = MutableStateFlow("")
    val delayCountDownText: StateFlow<String> =
        combine(countDownText, privorioDelayInfo) { countDown, delay ->
            if (delay != null) {
                val initialDuration = privorioTimeFormatter.parseDuration(delay.duration)
                val start = privorioTimeFormatter.parseIsoDateTime(delay.start)
                val now = privorioTimeFormatter.getNow()
                val timePassed = Duration.between(start, now)
                val remaining = initialDuration.minus(timePassed)

                // This is re-evaluated on each countdown tick and each new delay. A 5-minute delay
                // started 6 minutes ago leaves -1 minute, so "" is shown even if stale tick text
                // remains.
                if (remaining <= Duration.ZERO) {
                    ""
                } else {
                    countDown
                }
            } else {
                ""
            }
        }.stateFromFlow("")

    override val privorioName: StateFlow<String> =
        userState
            .map { it?.firstName.orEmpty() }
            .stateFromFlow("")

    private val orderTrackingSupported = MutableStateFlow(false)
    override val visibilityState =
        MutableStateFlow<WelcomeContract.EX30RedirectState>(
            WelcomeContract.EX30RedirectState.Invisible
        )
    override val showLoading = MutableStateFlow(false)
    override val isLoading = MutableStateFlow(false)

    override fun setSupportsOrderTracking(supportsOrderTracking: Boolean) {
        orderTrackingSupported.value = supportsOrderTracking
    }

    override fun selectUser(user: User?) {
        userState.value = user
    }

    /**
     * Updates the currently selected privorio.
     *
     * @param privorio The [Privorio] to select.
     */
    override fun selectPrivorio(privorio: Privorio?) {
        privorioState.value = privorio
    }

    /**
     * Updates the state of the EX30 redirect component.
     *
     * @param showEX30AppRedirect Whether to show the EX30 redirect component.
     * @param hasEX30AppInstalled Whether the EX30 app is installed.
     */
    override fun updateEX30State(
        showEX30AppRedirect: Boolean,
        hasEX30AppInstalled: Boolean
    ) {
        // When showEX30AppRedirect is false, hasEX30AppInstalled is discarded.
        visibilityState.value =
            if (showEX30AppRedirect) {
                WelcomeContract.EX30RedirectState.Visible(hasEX30AppInstalled = hasEX30AppInstalled)
            } else {
                WelcomeContract.EX30RedirectState.Invisible
            }
    }

    /**
     * Updates the privorio ID.
     */
    override fun setPrivorioId(value: String) {
        // The value is stored in userName and read back through selectedPrivorioId.
        userName.value = value
    }

    private val userName = MutableStateFlow("")

    override val selectedPrivorioId: String
        get() = userName.value

    override fun setEX30Redirect(value: Boolean) {
        // This setter writes isLoading, not visibilityState.
        isLoading.value = value
    }

    override fun setShowLoading(value: Boolean) {
        // showLoading is only ever changed here.
        showLoading.value = value
    }

    /**
     * With WhileSubscribed, the upstream map runs only while something collects. That includes the
     * countdown launches in privorioDelayInfo. Until then, readers see initialValue.
     */
    private fun <T : Any?> Flow<T>.stateFromFlow(initialValue: T): StateFlow<T> =
        this.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue
        )
}
