/*
 * Turns domain charge-status and charge-limit flows into the state flows a charging status screen
 * observes. A caller passes a Flow to presentStatus or presentChargeLimit. Each element goes
 * through an injected mapper, and the mapped flow becomes the source of one of two mediator state
 * flows. Every exposed property is a projection of one of those two holders, shared in
 * coroutineScope.
 */
package com.galrebex.car.charge.braderel.ui.status

import se.evtanor.vcc.R
import com.galrebex.utils.createMediatorStateFlow as mediatorStateFlow
import com.galrebex.torravan.utils.StringResourceData
import app.evterel.ChargeLimitLoadState
import app.evterel.ChargeStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.charging.mapping.ChargeAmountMapper
import app.charging.mapping.ChargingInfoMapper
import app.ui.chargestatus.ChargeStatus as ChargeStatusViewData
import app.ui.chargestatus.ChargingState

internal class ChargeStatusViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val domainToViewChargeStatusMapper: ChargingInfoMapper,
    private val domainToViewChargeLimitMapper: ChargeAmountMapper,
) : ChargeStatusPresentation.Presenter {

    /**
     * Holds the latest mapped view data and starts at defaultState, so every projection has a
     * value before presentStatus is first called.
     */
    private val chargeStatusState = mediatorStateFlow<ChargeStatusViewData>(defaultState, coroutineScope)

    /**
     * Stays null until presentChargeLimit supplies a source; mapChargeLimit returns Int, so values
     * that come from it are non-null.
     */
    private val chargeLimitState = mediatorStateFlow<Int?>(null, coroutineScope)
    /**
     * map { it } leaves the values unchanged; the stateIn behind toStateFlow gives the limit the
     * same WhileSubscribed sharing as the other projections.
     */
    private val chargeLimit = chargeLimitState.map { it }.toStateFlow(null)
    private val chargeStatusIcon = chargeStatusState.map { it.chargeLevel }.toStateFlow(null)
    private val chargeStatusTitle = chargeStatusState.map { it.amperage }.toStateFlow(null)
    private val chargeStatusSubtitle = chargeStatusState.map { it.power }.toStateFlow(null)
    /**
     * isCharging feeds supportsChargeLimit, while isAnimatingBattery on the next line feeds
     * chargeLimitEnabled.
     */
    private val isChargeLimitEnabled = chargeStatusState.map { it.chargingState.isCharging }.toStateFlow(false)
    private val isChargeLimitActive = chargeStatusState.map { it.chargingState.isAnimatingBattery }.toStateFlow(false)
    private val chargeLimitSubtitle = chargeStatusState.map { it.range }.toStateFlow(null)
    /**
     * These initial values equal defaultState's subtitle and title, so subscribers see the same
     * text before and after the first upstream emission.
     */
    private val chargeLimitText = chargeStatusState.map { it.subtitle }.toStateFlow(StringResourceData(R.string.empty_string))
    private val chargeStatusText = chargeStatusState.map { it.title }.toStateFlow(StringResourceData(R.string.charge_status_unknown))

    /**
     * Each getter returns the same StateFlow instance rather than building a new flow per access.
     */
    override val supportsChargeLimit get() = isChargeLimitEnabled
    override val chargeStatusDisplay get() = chargeStatusIcon
    override val chargeLimitHint get() = chargeStatusText
    override val chargeLimitInfo get() = chargeLimitText

    override fun presentStatus(status: Flow<ChargeStatus>) {
        status.map { mapChargeStatus(it) }
            .updateChargeStatus()
    }

    override fun presentChargeLimit(status: Flow<ChargeLimitLoadState>) {
        status.map { mapChargeLimit(it) }
            .updateChargeLimitState()
    }

    /**
     * Property names and projected fields differ here; for example, chargeLimitSelection carries
     * the amperage and chargeLimitWarning the range.
     */
    override val chargeLimitPercentage get() = chargeLimit
    override val chargeLimitSelection get() = chargeStatusTitle
    override val chargeLimitEnabled get() = isChargeLimitActive
    override val chargeLimitMessage get() = chargeStatusSubtitle
    override val chargeLimitWarning get() = chargeLimitSubtitle

    private fun mapChargeLimit(input: ChargeLimitLoadState): Int {
        return domainToViewChargeLimitMapper.map(input)
    }

    private fun mapChargeStatus(input: ChargeStatus): ChargeStatusViewData {
        return domainToViewChargeStatusMapper.map(input)
    }

    private fun Flow<Int?>.updateChargeLimitState() {
        chargeLimitState.setSource(this)
    }

    private fun Flow<ChargeStatusViewData>.updateChargeStatus() {
        chargeStatusState.setSource(this)
    }

    /**
     * WhileSubscribed() stops upstream collection when the last subscriber leaves and restarts it
     * on the next one, keeping the last value by default.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue
    )

    companion object {
        // The four positional nulls fill the fields between subtitle and chargingState; both flags
        // false means the limit controls start inactive.
        private val defaultState = ChargeStatusViewData(
            title = StringResourceData(R.string.charge_status_unknown),
            subtitle = StringResourceData(R.string.empty_string),
            null,
            null,
            null,
            null,
            ChargingState(
                isAnimatingBattery = false,
                isCharging = false
            ),
        )
    }
}
