/*
 * Turns eligibility, charge status, charging session, unit system and dialog-visibility inputs
 * into observable state for an entry card. Each setter writes one MutableStateFlow, and the card
 * title, description, button text and setup permission are derived from eligibilityState through
 * stateIn with WhileSubscribed. Because of that, the derived values compute only while collected
 * and show their fallback until the first mapping arrives. Charge status takes a separate path:
 * the incoming flow is mapped to ViewChargeStatus and handed to a mediator flow, which readers
 * observe through chargeStatus.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import app.evterel.ChargeStatus
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.Percentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class EntryFenriTixViewDataMapper(coroutineScope: CoroutineScope) : EntryView.Combined {
    /**
     * Starts at null, so readers see null until a source is set through setChargeStatus or
     * collectViewData and emits.
     */
    private var viewDataSink =
        MediatorStateFlowFactory.create<ViewChargeStatus?>(initialValue = null, coroutineScope)
    override val unitSystem: MutableStateFlow<UnitSystem> = MutableStateFlow(UnitSystem.METRIC)
    private val initialChargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    override val chargingSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)
    val showEligibilityDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val showChargeDialog: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val eligibilityState: MutableStateFlow<FenriTixEligibilityState> =
        MutableStateFlow(FenriTixEligibilityState())

    // Derived states
    private val canStartSetupFlow: StateFlow<Boolean> = eligibilityState.map { state ->
        when (state.userStatus) {
            UserStatus.REGISTERED -> !state.hasPaymentMethod // can proceed payment
            UserStatus.ELIGIBLE -> true
            UserStatus.INELIGIBLE, UserStatus.DISABLED -> false
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val hasActivePayment: StateFlow<Boolean> = eligibilityState.map { state ->
        state.userStatus == UserStatus.REGISTERED && state.hasPaymentMethod
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Only REGISTERED without a payment method gets the continue label; every other status and
     * payment combination falls back to the begin-setup label, which is also the value before the
     * first mapping.
     */
    private val beginSetupButtonText: StateFlow<Int> = eligibilityState.map { state ->
        when (state.userStatus) {
            UserStatus.REGISTERED -> if (state.hasPaymentMethod)
                StringResourceIds.fenriTix_card_btn_begin_setup else StringResourceIds.fenriTix_card_btn_continue

            UserStatus.ELIGIBLE -> StringResourceIds.fenriTix_card_btn_begin_setup
            else -> StringResourceIds.fenriTix_card_btn_begin_setup
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceIds.fenriTix_card_btn_begin_setup
    )

    /**
     * The step1 title goes only to REGISTERED users without a payment method; all other states,
     * including REGISTERED with one, get step0.
     */
    private val cardTitleRes: StateFlow<Int> = eligibilityState.map { state ->
        when (state.userStatus) {
            UserStatus.REGISTERED -> if (state.hasPaymentMethod)
                StringResourceIds.fenriTix_card_title_step0 else StringResourceIds.fenriTix_card_title_step1

            UserStatus.ELIGIBLE -> StringResourceIds.fenriTix_card_title_step0 // pre-setup title
            UserStatus.INELIGIBLE -> StringResourceIds.fenriTix_card_title_step0
            UserStatus.DISABLED -> StringResourceIds.fenriTix_card_title_step0
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceIds.fenriTix_card_title_step0
    )

    /**
     * Uses the same split as cardTitleRes, so title and description always move between step0 and
     * step1 together.
     */
    private val cardDescRes: StateFlow<Int> = eligibilityState.map { state ->
        when (state.userStatus) {
            UserStatus.REGISTERED -> if (state.hasPaymentMethod)
                StringResourceIds.fenriTix_card_desc_step0 else StringResourceIds.fenriTix_card_desc_step1

            UserStatus.ELIGIBLE -> StringResourceIds.fenriTix_card_desc_step0 // pre-setup description
            UserStatus.INELIGIBLE -> StringResourceIds.fenriTix_card_desc_step0
            UserStatus.DISABLED -> StringResourceIds.fenriTix_card_desc_step0
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceIds.fenriTix_card_desc_step0
    )

    /**
     * Drives showDialog, which is separate from the eligibility dialog toggled by
     * setSecondDialogVisible.
     */
    override fun setDialogVisible(showDialog: Boolean) {
        showChargeDialog.value = showDialog
    }

    /**
     * showEligibilityDialog is also public and mutable, so this setter is not the only writer of
     * secondDialogShown.
     */
    override fun setSecondDialogVisible(showDialog: Boolean) {
        showEligibilityDialog.value = showDialog
    }

    override val secondDialogShown: StateFlow<Boolean>
        get() = showEligibilityDialog
    override val cardDescription: StateFlow<Int>
        get() = cardDescRes
    override val canStartSetup: StateFlow<Boolean>
        get() = canStartSetupFlow
    override val cardTitle: StateFlow<Int>
        get() = cardTitleRes
    override val setupButtonText: StateFlow<Int>
        get() = beginSetupButtonText


    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState.value = eligibilityState
    }

    /**
     * The flow is not collected here. It is mapped lazily and given to the mediator, which decides
     * when to collect it.
     */
    override fun setChargeStatus(chargeStatus: Flow<ChargeStatus>) {
        collectViewData(chargeStatus.map(::mapViewData))
    }

    override val chargeStatus: MediatorStateFlow<ViewChargeStatus?>
        get() = viewDataSink

    override fun setChargingSession(chargingSession: ChargingSession) {
        this.chargingSession.value = chargingSession
    }

    override val showDialog: MutableStateFlow<Boolean>
        get() = showChargeDialog

    override fun setUnitSystem(unit: UnitSystem) {
        unitSystem.value = unit
    }

    fun collectViewData(flow: Flow<ViewChargeStatus?>) {
        chargeStatus.setSource(flow)
    }

    /**
     * A missing charging time or range becomes 0, and a missing charge level gives a null
     * level.
     */
    private fun mapViewData(chargeStatus: ChargeStatus): ViewChargeStatus {
        // Missing values become zeros, for example minutesToFullyCharged 45 with estimatedRange
        // null gives timeToFullyCharged 45 and distanceToEmpty 0. A null chargeLevel leaves level
        // null rather than 0, so a missing level can be told apart from an empty battery.
        // chargingState is whatever toString returns for the status.
        return ViewChargeStatus(
            chargingState = chargeStatus.chargingStatus.toString(),
            timeToFullyCharged = chargeStatus.chargingInfo?.minutesToFullyCharged?.toLong() ?: 0L,
            distanceToEmpty = chargeStatus.estimatedRange?.distanceToEmpty?.toLong() ?: 0L,
            level = chargeStatus.chargeLevel?.value?.toInt()
                ?.let { Percentage(it) }
        )
    }
}
