/*
 * Holds the state of a charging header section as state flows. Setters write plain
 * MutableStateFlows, and the derived flows near the end combine them into the booleans and labels
 * the view reads. Live charge data enters through setChargeStatusFlow, which maps each
 * ChargeStatus to a ViewChargeStatus and hands that flow to activationState. Session updates feed
 * stoppedSession and chargingSessionState, and the last-session and charging-active flags follow
 * from those two. Derived flows are shared with WhileSubscribed, so each keeps its initial default
 * until something collects it.
 */
package com.galrebex.fenritix.component.ui.section

import app.evterel.ChargeStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.Percentage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import fenritix.label.LanveZoLabels
import fenritix.label.LanveZoText
import app.resources2.StringResourceIds

/**
 * Each derived flow is built in a property initializer from flows declared above it. Kotlin runs
 * initializers in declaration order, so a source declared below its derived flow would still be
 * null when map or combine reads it. The overrides near the top that expose derived flows use
 * getters for the same reason, since they sit above the flows they return.
 */
class FenriTixHeaderViewViewDataMapper(coroutineScope: CoroutineScope) :
    HeaderSectionContract.HeaderSectionViewModel {

    /**
     * Holds the value last passed to setStopDialogVisible, and starts hidden.
     */
    override val isErrorShown = MutableStateFlow(false)

    override fun setStopDialogVisible(showDialog: Boolean) {
        isErrorShown.value = showDialog
    }

    /** The plug and charge setup banner: see showLanveZoBanner. */
    override val isLanveZoEnabled: StateFlow<Boolean>
        get() = showLanveZoBanner

    /**
     * Defaults to supported until setFenriTixSupported says otherwise.
     */
    override val isFenriTixSupported: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override fun setFenriTixSupported(supportsFenriTix: Boolean) {
        isFenriTixSupported.value = supportsFenriTix
    }

    override val unitSystemFlow: MutableStateFlow<UnitSystem> = MutableStateFlow(UnitSystem.METRIC)

    override val vinFlow: MutableStateFlow<Vin?> = MutableStateFlow(null)

    /**
     * Created with false as its starting value and tied to coroutineScope; setVisibilityFlow
     * attaches the flow it follows, which may emit null.
     */
    override val isInvoiceRequired: MediatorStateFlow<Boolean?> =
        MediatorStateFlowFactory.create(false, coroutineScope)

    override val isStopButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val stoppedSession: MutableStateFlow<ChargingSession?> = MutableStateFlow(null)

    /**
     * Reads the same flow that setDownloading writes.
     */
    override val isDownloadInProgress: StateFlow<Boolean>
        get() = isStopButtonEnabled

    override val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This setter writes isLoading, so each of the two dialog setters drives a different flow.
     */
    override fun setErrorDialogVisible(showDialog: Boolean) {
        isLoading.value = showDialog
    }

    /**
     * True while invoices are supported and the eligibility state has no invoice yet; see
     * showFenriTixInvoice.
     */
    override val isPollingActive: StateFlow<Boolean>
        get() = showFenriTixInvoice

    override val isBannerVisible: StateFlow<Boolean>
        get() = showSetupPrompt

    override val isStopFailedDialogVisible = MutableStateFlow(false)

    override fun setStopFailedDialogVisible(showDialog: Boolean) {
        isStopFailedDialogVisible.value = showDialog
    }

    /**
     * Private source for showFenriTixInvoice, written only by setInvoiceSupported.
     */
    private val supportsFenriTixInvoice = MutableStateFlow(false)

    override fun setInvoiceSupported(supportsFenriTixInvoice: Boolean) {
        this.supportsFenriTixInvoice.value = supportsFenriTixInvoice
    }

    /**
     * Gate for showLanveZoBanner: while it is false, the banner stays hidden whatever the plug and
     * charge status.
     */
    private val lanveZoVisible = MutableStateFlow(false)

    override fun setLanveZoBannerVisible(visible: Boolean) {
        lanveZoVisible.value = visible
    }

    override val paymentState: StateFlow<LanveZoLabels>
        get() = pncStatusCard

    /**
     * Only chargingSessionState changes here, so stoppedSession and isChargingActive keep their
     * previous values. A session that is not finished clears chargingSessionState to null, which
     * turns hasFinishedSession off.
     */
    override fun updateStoppedSession(chargingSession: ChargingSession) {
        chargingSessionState.value =
            if (chargingSession.sessionStatus.isFinishedSession()) {
                chargingSession
            } else null
    }

    override fun setVin(vin: Vin) {
        vinFlow.value = vin
    }

    /**
     * Starts at null, so the header has no charge data until setChargeStatusFlow supplies a source
     * and that source emits.
     */
    override val activationState: MediatorStateFlow<ViewChargeStatus?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    override val eligibilityState: MutableStateFlow<FenriTixEligibilityState> =
        MutableStateFlow(FenriTixEligibilityState())

    /**
     * Reads _pnCStatus directly, so it returns the latest setPnCStatus value even when nothing
     * collects paymentState or the banner flow.
     */
    override fun getPnCStatus(): PnCStatus = _pnCStatus.value
    private val _pnCStatus: MutableStateFlow<PnCStatus> = MutableStateFlow(PnCStatus.UNKNOWN)

    override fun setPnCStatus(pnCStatus: PnCStatus) {
        _pnCStatus.value = pnCStatus
    }

    override fun setVisibilityFlow(isVisible: Flow<Boolean?>) {
        this.isInvoiceRequired.setSource(isVisible)
    }

    /**
     * The conversion runs as the mapped flow is collected; this call only wraps the flow and reads
     * no ChargeStatus.
     */
    override fun setChargeStatusFlow(chargeStatus: Flow<ChargeStatus>) {
        emitChargeStatus(chargeStatus.map { chargeStatus -> toChargingHeaderData(chargeStatus) })
    }

    override fun setRegion(region: Region) {
        this.regionState.value = region
    }

    override val regionState = MutableStateFlow<Region>(Region.Unknown)

    /**
     * Kept as a plain field rather than a flow, so changes are not pushed to observers, and
     * readers only see the latest value when they ask.
     */
    var statusMessage: String = ""
        private set

    override fun setStatusMessage(message: String) {
        statusMessage = message
    }

    private fun emitChargeStatus(chargeStatus: Flow<ViewChargeStatus>) {
        // activationState follows this flow, and each of its emissions becomes the header's charge
        // data.
        this.activationState.setSource(chargeStatus)
    }

    override fun setDownloading(downloading: Boolean) {
        isStopButtonEnabled.value = downloading
    }

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState.value = eligibilityState
    }

    override fun setUnitSystem(unit: UnitSystem) {
        unitSystemFlow.value = unit
    }

    /**
     * Like statusMessage, this is a plain field that is read back only through getBatteryStatus,
     * with no flow for observers.
     */
    private var batteryStatus: Float = 0.0f

    override fun setBatteryLevel(batteryLevel: Float) {
        batteryStatus = batteryLevel
    }

    override fun getBatteryStatus(): Float = batteryStatus

    override fun setProgressVisible(show: Boolean) {
        isSessionPending.value = show
    }

    override val isSessionPending = MutableStateFlow(false)

    /** Whether the charging disclaimer has been shown, as setDisclaimerVisible last gave it. */
    override val isDisclaimerAccepted = MutableStateFlow(false)

    override fun setDisclaimerVisible(isDisclaimerVisible: Boolean) {
        isDisclaimerAccepted.value = isDisclaimerVisible
    }

    override val hasFinishedSession: StateFlow<Boolean>
        get() = showLastSession

    /** Whether the live session (stoppedSession holds every update) is an active one. */
    override val isChargingActive: StateFlow<Boolean?>
        get() = isChargingActiveState

    /**
     * Holds the session id the caller already knows about; showLastSession hides a finished
     * session with this id. For example, region NorthAmerica, sessionId "A" and a finished session
     * "B" give true, while session "A", another region, or a null or blank session id give false.
     */
    private val sessionId = MutableStateFlow("")

    override fun setSessionId(sessionId: String) {
        this.sessionId.value = sessionId
    }

    override val chargingSessionState = MutableStateFlow<ChargingSession?>(null)

    /**
     * Unlike updateStoppedSession, this also writes stoppedSession. As a result, isChargingActive
     * follows every session passed here, finished or not, while chargingSessionState keeps only
     * finished ones.
     */
    override fun updateSession(chargingSession: ChargingSession) {
        stoppedSession.value = chargingSession
        chargingSessionState.value =
            if (chargingSession.sessionStatus.isFinishedSession()) {
                chargingSession
            } else null
    }

    // Reads always come from regionState.
    override fun getCurrentRegion(): Region = regionState.value

    // North America only: a finished session with an id different from the given one.
    private val showLastSession: StateFlow<Boolean> =
        combine(regionState, sessionId, chargingSessionState) { region, lastSessionId, session ->
            region == Region.NorthAmerica &&
                !session?.sessionId.isNullOrBlank() &&
                session?.sessionId != lastSessionId
        }.distinctUntilChanged()
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True for an ELIGIBLE user, or for any user whose state is not fully set up; until collected,
     * its value is false.
     */
    private val showSetupPrompt: StateFlow<Boolean> =
        eligibilityState.map { state ->
            state.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE || state.isNotFullySetup
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The two certificate delivery states share the step 3 labels, so a failed delivery shows the
     * same card as a pending one. Any other status, and the value before the first collection, is
     * an empty LanveZoLabels().
     */
    private val pncStatusCard: StateFlow<LanveZoLabels> =
        _pnCStatus.map { status -> status.toLanveZoLabels() }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), LanveZoLabels())

    // Shown only for registered users while plug and charge setup is available or in progress.
    private val showLanveZoBanner: StateFlow<Boolean> =
        combine(lanveZoVisible, _pnCStatus, eligibilityState) { visible, status, state ->
            if (visible) {
                // CERTIFICATE_DELIVERY_FAILED is grouped with the states that keep the banner up,
                // so a failed delivery still shows it. UNKNOWN and any other status fall to else
                // and hide it.
                when (status) {
                    PnCStatus.PNC_AVAILABLE,
                    PnCStatus.PROVISIONING_IN_PROGRESS,
                    PnCStatus.CERTIFICATE_DELIVERY_PENDING,
                    PnCStatus.CERTIFICATE_DELIVERY_FAILED ->
                        state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED
                    else -> false
                }
            } else false
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Example: with invoice support on and hasInvoice false, this gives true. Once hasInvoice
     * turns true or support is switched off, it drops to false.
     */
    private val showFenriTixInvoice: StateFlow<Boolean> =
        combine(eligibilityState, supportsFenriTixInvoice) { state, invoiceSupported ->
            invoiceSupported && !state.hasInvoice
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * This gives null while stoppedSession is null, so the flow has three states: unknown, active
     * and not active.
     */
    private val isChargingActiveState: StateFlow<Boolean?> =
        stoppedSession.map { session -> session?.sessionStatus?.isActiveSession() }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Missing values become zero. A null chargingInfo or minutesToFullyCharged gives 0 minutes,
     * and a null estimatedRange gives 0 distance. A null chargeLevel leaves level null rather than
     * 0 percent.
     */
    private fun toChargingHeaderData(chargeStatus: ChargeStatus): ViewChargeStatus {
        val minutesToFullyCharged = chargeStatus.chargingInfo?.minutesToFullyCharged?.toLong() ?: 0L
        val estimatedRange = chargeStatus.estimatedRange
        val rangeCharged = if (estimatedRange != null) {
            estimatedRange.distanceToEmpty.toULong().toLong()
        } else {
            0L
        }
        // Percentage takes an Int, so the level's value goes through toInt before it is wrapped.
        val chargeLevelCharged = chargeStatus.chargeLevel?.let { Percentage(it.value.toInt()) }

        // chargingState carries the status as its toString text, so the view gets a string rather
        // than the original status object.
        return ViewChargeStatus(
            chargingState = chargeStatus.chargingStatus.toString(),
            timeToFullyCharged = minutesToFullyCharged,
            distanceToEmpty = rangeCharged,
            level = chargeLevelCharged,
        )
    }
}

/**
 * The plug and charge card texts for a status (also the car locator drawer's entry): the two certificate delivery
 * states share the step 3 labels; any other status gets an empty LanveZoLabels().
 */
fun PnCStatus.toLanveZoLabels(): LanveZoLabels =
    when (this) {
        // Each LanveZoLabels here takes title, description and button text in that order, as the
        // resource names show, all given as string resource ids.
        PnCStatus.PNC_AVAILABLE -> LanveZoLabels(
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_setup_card_title),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_setup_card_description),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_setup_card_btn_getstarted),
        )
        // Step 2 of the status card, used while provisioning runs; it shares the status card
        // button resource with step 3.
        PnCStatus.PROVISIONING_IN_PROGRESS -> LanveZoLabels(
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step2_title),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step2_description),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_btn),
        )
        PnCStatus.CERTIFICATE_DELIVERY_PENDING -> LanveZoLabels(
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step3_title),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step3_description),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_btn),
        )
        // Uses the same three resources as the pending branch, so a failed delivery has no
        // separate failure text on this card.
        PnCStatus.CERTIFICATE_DELIVERY_FAILED -> LanveZoLabels(
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step3_title),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_step3_description),
            LanveZoText.StringResourceId(StringResourceIds.fenriTix_lanvezo_statuscard_btn),
        )
        else -> LanveZoLabels()
    }
