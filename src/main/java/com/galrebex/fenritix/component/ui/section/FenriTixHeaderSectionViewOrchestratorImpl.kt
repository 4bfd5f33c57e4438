/*
 * Drives the charging header section of the vehicle screen. onStart first pushes values that are
 * always needed: the VIN, feature support, region and unit system. When the modular map feature is
 * enabled it also loads the disclaimer flag, eligibility, the activation banner and the current
 * charging session. Session handling splits on supportsDanaos. The Danaos path keeps charger info,
 * start time and a wait-to-stop session id in cache use cases and polls pollBradeRelStatusUseCase.
 * The default path polls by session id. The HeaderSectionView callbacks log analytics, toggle
 * dialogs on presentable and start, stop or retry charging, and each outcome ends in a navigation
 * call or a re-presented session.
 */
package com.galrebex.fenritix.component.ui.section

import app.evterel.ChargeStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.Charger
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSessionRequest
import com.galrebex.fenritix.domain.entity.chargingsession.DanaosCharger
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.GetDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.fenritix.domain.usecase.GetLatestChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixDCSUrlUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopDanaosBradeRelUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SaveShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SupportsLanveZoUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import retrofit2.HttpException

/**
 * Coroutine work runs through the base class helpers launchUnit and observe, which are bound to
 * viewCoroutineScope. Results from use cases are never thrown here: each is handled with
 * onSuccess/onFailure. A failure with no handler leaves the UI as it was.
 */
internal class FenriTixHeaderSectionViewOrchestratorImpl(
    private val getRegion: () -> Flow<Region?>,
    private val supportsLanveZoUseCase: SupportsLanveZoUseCase,
    private val cacheDanaosChargerInfoUseCase: suspend (DanaosCharger) -> Result<Unit>,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    private val supportsModularMapFenriTix: HasConfigurationChecker,
    private val getDanaosBradeRelStatusUseCase: GetDanaosBradeRelStatusUseCase,
    private val supportsDanaos: HasConfigurationChecker,
    private val getLastChargingSessionUseCase: GetLatestChargingSessionUseCase,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val getDismissedLastSessionIdUseCase: GetDismissedLastSessionIdUseCase,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    private val cacheDanaosWaitToStopBradeRelUseCase: suspend (String) -> Result<Unit>,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val stopDanaosBradeRelUseCase: StopDanaosBradeRelUseCase,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    private val supportsFenriTixStartAndStop: HasConfigurationChecker,
    private val getDanaosWaitToStopBradeRelUseCase: () -> Flow<String?>,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val shouldShowLanveZoSetupBannerUseCase: ShouldShowLanveZoSetupBannerUseCase,
    private val saveShowLanveZoSetupBannerUseCase: SaveShowLanveZoSetupBannerUseCase,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val getFenriTixActivationBannerVisibilityUseCase: () -> Flow<Boolean?>,
    private val cacheFenriTixActivationBannerVisibilityUseCase: suspend (Boolean) -> Result<Unit>,
    private val saveDanaosCachedSessionParametersUseCase: suspend (ChargeSessionParameters) -> Result<Unit>,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    private val getDanaosChargerInfoUseCase: () -> Flow<DanaosCharger>,
    private val checkDanaosLongRunningSessionUseCase: suspend () -> StateFlow<Boolean>,
    private val getFenriTixDCSUrlUseCase: GetFenriTixDCSUrlUseCase,
    private val getIfChargingDisclaimerHasBeenShownUseCase: GetIfChargingDisclaimerHasBeenShownUseCase,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val vin: Vin,
    private val presentable: HeaderSectionContract.HeaderSectionActions,
    private val navigation: HeaderSectionNavigator,
    private val analytics: ChargingAnalyticsTracker,
    private val supportsFenriTixInvoice: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    HeaderSectionView {

    // Written only by getDanaosChargingSessionStatus, and only when the fetched session is
    // ongoing. Both start paths read its connectorId and paymentOptionId, and fall back to empty
    // strings while it is null. Its previous status is also compared to detect the
    // WAITING_TO_START to ongoing transition that logs charging started.
    public var chargingSession: ChargingSession? = null

    // The first five calls run in every case. The early return below skips the disclaimer,
    // eligibility, activation banner and session loading when modular map support is off. LanveZo
    // status itself is loaded later, from the eligibility success path, not from
    // loadLanveZoIfSupported.
    override fun onStart() {
        super.onStart()
        presentVin()
        presentModularMapSupport()
        presentFenriTixInvoice()
        getRegionType()
        loadDistanceVolumeUnitSystem()
        if (supportsModularMapFenriTix().not()) return
        checkIfChargingDisclaimerHasBeenShown()
        getFenriTixEligibilityState()
        presentActivationCardBanner()
        loadLanveZoIfSupported()
    }

    private fun loadDistanceVolumeUnitSystem() {
        // observe keeps collecting, so each later unit system emission is pushed to presentable
        // again, not just the first.
        observe(flow = getDistanceVolumeUnitSystemUseCase(), block = ::applyDistanceVolumeUnitSystem)
    }

    private fun applyDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem) {
        presentable.setUnitSystem(distanceVolumeUnitSystem)
    }

    private fun getRegionType() {
        // A null region becomes Region.Unknown, so presentable always holds a region.
        // getCurrentRegion is read later when starting a session and when opening the charging
        // summary.
        launchUnit {
            observe(getRegion()) { region ->
                presentable.setRegion(region ?: Region.Unknown)
            }
        }
    }

    private fun presentVin() {
        presentable.setVin(vin)
    }

    private fun presentActivationCardBanner() {
        // The flow itself is handed over, not a single value, so presentable follows later
        // emissions. hideErrorDialog swaps it for a constant false flow.
        presentable.setVisibilityFlow(visibilityFlow = getFenriTixActivationBannerVisibilityUseCase())
    }

    private fun checkIfChargingDisclaimerHasBeenShown() {
        launchUnit {
            // Runs in a coroutine because the use case suspends. Its result is passed on
            // unchanged.
            presentable.setDisclaimerVisible(getIfChargingDisclaimerHasBeenShownUseCase())
        }
    }

    private suspend fun getLanveZoStatus() {
        // Any failure sets PnCStatus.UNKNOWN, so the section never keeps an older status after an
        // error.
        getLanveZoStatusUseCase()
            .onSuccess { result ->
                handleLanveZoStatus(result.status)
            }
            .onFailure {
                presentable.setPnCStatus(PnCStatus.UNKNOWN)
            }
    }

    public fun loadLanveZoIfSupported() {
        // Despite the name, this loads the charging session status, and only when start/stop
        // support is enabled.
        if (supportsFenriTixStartAndStop() == false) return
        getChargingSessionStatus()
    }

    private fun handleLanveZoStatus(status: PnCStatus) {
        // UNKNOWN and PNC_UNAVAILABLE only record the status. Every other status also asks whether
        // the setup banner should show and logs "status:" followed by the analytics form of the
        // status.
        when (status) {
            PnCStatus.UNKNOWN, PnCStatus.PNC_UNAVAILABLE -> {
                presentable.setPnCStatus(status)
            }

            else -> {
                presentLanveZoStatusBanner()
                presentable.setPnCStatus(status)
                analytics.logLanveZo("status:${status.toAnalyticsStatus()}")
            }
        }
    }

    private fun presentLanveZoStatusBanner() {
        launchUnit {
            // Only a successful answer changes banner visibility. On failure the banner keeps
            // whatever visibility it had.
            shouldShowLanveZoSetupBannerUseCase()
                .onSuccess {
                    presentable.setLanveZoBannerVisible(it)
                }
        }
    }

    private fun presentFenriTixInvoice() {
        presentable.setInvoiceSupported(supportsFenriTixInvoice())
    }

    private fun getFenriTixEligibilityState() {
        launchUnit {
            // Failure does nothing, so neither the eligibility state nor the LanveZo check runs.
            getFenriTixUserStateUseCase(vin)
                .onSuccess { fenriTixEligibilityState: FenriTixEligibilityState ->
                    presentable.setEligibilityState(fenriTixEligibilityState)
                    val userState = fenriTixEligibilityState
                    // The first contract id becomes the status message. A null or empty contract
                    // list gives an empty string.
                    presentable.setStatusMessage(userState.contracts?.firstOrNull()?.id.orEmpty())

                    // The LanveZo check is chained here, so it runs only after eligibility loaded
                    // successfully.
                    presentIfCarSupportsLanveZo()
                }
        }
    }

    private fun presentIfCarSupportsLanveZo() {
        launchUnit {
            // A failed support check counts as unsupported, so no status is requested.
            if (supportsLanveZoUseCase(vin).getOrDefault(false)) {
                getLanveZoStatus()
            }
        }
    }

    private fun clearCachedDanaosSession() {
        // Does nothing when Danaos is not supported. Otherwise it resets cached charger info to a
        // default DanaosCharger and blanks the session parameters, start time and wait-to-stop id.
        // The blank wait-to-stop id makes the next status load treat a session as not pending
        // stop. The results of the cache calls are ignored.
        if (supportsDanaos()) {
            launchUnit {
                cacheDanaosChargerInfoUseCase(DanaosCharger())
                saveDanaosCachedSessionParametersUseCase(
                    ChargeSessionParameters(
                        sessionId = "",
                        evesId = "",
                        evcoId = "",
                    ),
                )
                cacheDanaosChargingSessionStartTimeUseCase("")
                cacheDanaosWaitToStopBradeRelUseCase("")
            }
        }
    }

    private suspend fun danaosChargingSessionWithChargerData(
        chargingSession: ChargingSession,
    ): ChargingSession {
        // Takes the first cached charger emission. A missing charger returns the session
        // untouched.
        val danaosCharger = getDanaosChargerInfoUseCase().firstOrNull()
        return if (danaosCharger != null) {
            chargingSession.copy(
                charger = Charger(
                    danaosCharger.chargingStationName,
                    danaosCharger.city,
                    danaosCharger.connectorLabel,
                    danaosCharger.evseId,
                    danaosCharger.streetName,
                    danaosCharger.capabilities,
                ),
            )
        } else {
            chargingSession
        }
    }

    public fun presentModularMapSupport() {
        presentable.setFenriTixSupported(supportsModularMapFenriTix())
    }

    private suspend fun getDefaultChargingSessionStatus() {
        // A null id is passed to the use case, which chooses the session. Failure leaves the UI
        // unchanged. The session is presented before branching, so each branch starts from the
        // fetched state.
        getChargingSessionUseCase(null).onSuccess { chargingSession ->
            presentable.updateSession(chargingSession)
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                presentSessionStatusFlow()
            }
            when (chargingSession.sessionStatus) {
                // Finished sessions clear the cached active id before the summary opens, so a
                // later load does not treat them as active.
                SessionStatus.STOPPED, SessionStatus.CANCELLED -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    navigation.openChargingSummary(
                        chargingSession,
                        presentable.getCurrentRegion(),
                    )
                }

                SessionStatus.STOP_FAILED -> {
                    // The handlers for this dialog are showLanveZoSetup, which dismisses it, and
                    // showError, which retries stopping.
                    presentable.setStopFailedDialogVisible(true)
                }

                // Clears the active id and shows the dialog whose handlers, showDisclaimer and
                // dismissDialog, retry the start or give it up.
                SessionStatus.FAILED, SessionStatus.UNKNOWN -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    presentable.setStopDialogVisible(true)
                }

                SessionStatus.CREATED, SessionStatus.WAITING_TO_START -> {
                    pollingForActiveSession(chargingSession)
                }

                SessionStatus.WAITING_TO_STOP -> {
                    pollingForStoppingSession(chargingSession)
                }

                else -> {
                    /* Do nothing */
                }
            }
        }
    }

    private suspend fun fetchDanaosWebViewUrl(destination: DanaosWebViewPage): String {
        // Wraps a copy of the VIN value in a new Vin for the URL use case.
        return getFenriTixDCSUrlUseCase(Vin(vin.value), destination)
    }

    // catch with an empty block ends collection silently on any error, and filterNotNull drops
    // empty polls. Each ongoing emission calls presentSessionStatusFlow again, which replaces the
    // charge status flow given to presentable.
    private fun pollingForActiveSession(chargingSession: ChargingSession) {
        launchUnit {
            pollActiveChargingSessionUseCase(chargingSession.sessionId)
                .catch { }
                .filterNotNull()
                .collect { session ->
                    presentable.updateSession(session)
                    if (session.sessionStatus.isOnGoingSession()) {
                        presentSessionStatusFlow()
                    }
                }
        }
    }

    // Every emission is presented. Only STOPPED clears the cached active id and opens the summary.
    // Other statuses just keep updating.
    private fun pollingForStoppingSession(chargingSession: ChargingSession) {
        launchUnit {
            pollActiveChargingSessionUseCase(chargingSession.sessionId)
                .catch { }
                .filterNotNull()
                .collect { session ->
                    presentable.updateSession(session)
                    if (session.sessionStatus == SessionStatus.STOPPED) {
                        cacheActiveBradeRelSessionIdUseCase("")
                        navigation.openChargingSummary(session, presentable.getCurrentRegion())
                    }
                }
        }
    }

    // Both timestamps must match the pattern exactly, with a literal trailing Z. For example,
    // 10:00:00 to 10:45:30 on the same day gives 2730 seconds. An end before the start gives a
    // negative count, and any parse failure gives 0.
    private fun calculateChargingDurationSeconds(latestSession: ChargingSession): Long {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val startTime = LocalDateTime.parse(latestSession.startTime, formatter)
            val endTime = LocalDateTime.parse(latestSession.endTime, formatter)
            Duration.between(startTime, endTime).seconds
        } catch (e: DateTimeParseException) {
            0
        }
    }

    private suspend fun getDanaosChargingSessionStatus() {
        // Only the current value of the StateFlow is read, once. A true value resets the Danaos
        // cache, shows an empty ChargingSession and skips the status fetch.
        val checkDanaosLongRunningSession = checkDanaosLongRunningSessionUseCase()
        if (checkDanaosLongRunningSession.value) {
            clearCachedDanaosSession()
            presentable.updateSession(ChargingSession())
            return
        }
        getDanaosBradeRelStatusUseCase("").onSuccess { chargingSession ->
            val activeSessionId = getDanaosWaitToStopBradeRelUseCase().firstOrNull()
            val shouldStopSession = !activeSessionId.isNullOrEmpty()
            presentable.updateSession(danaosChargingSessionWithChargerData(chargingSession))
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                // The stored session is compared before it is overwritten on the next line.
                // Swapping the two lines would mean charging started is never logged.
                if (this.chargingSession?.sessionStatus == SessionStatus.WAITING_TO_START) {
                    analytics.logChargingStarted()
                }
                this.chargingSession = chargingSession
                // The start time is cached so the summary can later compute the duration from it.
                cacheDanaosChargingSessionStartTimeUseCase(chargingSession.startTime)
                presentSessionStatusFlow()
            }
            when {
                // An IN_PROGRESS session is presented under a relabelled status. With a pending
                // stop it becomes WAITING_TO_STOP and the stop poll starts. Otherwise it becomes
                // WAITING_TO_START and the active poll starts. The raw copy replaces the
                // charger-enriched session presented above.
                chargingSession.sessionStatus == SessionStatus.IN_PROGRESS -> {
                    if (shouldStopSession) {
                        presentable.updateSession(
                            chargingSession.copy(
                                sessionStatus = SessionStatus.WAITING_TO_STOP,
                            ),
                        )
                        pollingForStoppingDanaosSession()
                    } else {
                        presentable.updateSession(
                            chargingSession.copy(
                                sessionStatus = SessionStatus.WAITING_TO_START,
                            ),
                        )
                        pollingForActiveDanaosSession()
                    }
                }
                chargingSession.sessionStatus == SessionStatus.STOPPED -> {
                    navigateToDanaosSessionSummeryView(chargingSession)
                }
                // CPO_ERROR and ERROR keep polling for the stop when one was pending. Otherwise
                // they show the start-failure dialog. Statuses that match no branch only get the
                // presentation above.
                listOf(
                    SessionStatus.CPO_ERROR,
                    SessionStatus.ERROR,
                ).contains(chargingSession.sessionStatus) -> {
                    if (shouldStopSession) {
                        pollingForStoppingDanaosSession()
                    } else {
                        presentable.setStopDialogVisible(true)
                    }
                }
            }
        }
    }

    private fun pollingForActiveDanaosSession() {
        launchUnit {
            // Errors end the poll silently and null emissions are skipped. Each emission is
            // enriched with the cached charger before it is presented.
            pollBradeRelStatusUseCase()
                .catch { }
                .filterNotNull()
                .collect { session ->
                    presentable.updateSession(danaosChargingSessionWithChargerData(session))
                    if (session.sessionStatus.isOnGoingSession()) {
                        presentSessionStatusFlow()
                    }
                }
        }
    }

    private fun presentLastChargingSession() {
        launchUnit {
            // The stored dismissed id is given to presentable, or an empty string when none is
            // stored, before the latest session is loaded. showSessionDetails writes the same
            // stored id.
            val dismissedLastSessionId = getDismissedLastSessionIdUseCase()
            presentable.setSessionId(dismissedLastSessionId.orEmpty())
            // A default request is used. Only the first returned session is shown, and an empty
            // list or a failure shows nothing.
            getLastChargingSessionUseCase(ChargingSessionRequest())
                .onSuccess { chargingSession ->
                    chargingSession.firstOrNull()?.let { session ->
                        presentable.updateStoppedSession(session)
                    }
                }
        }
    }

    private fun getChargingSessionStatus() {
        launchUnit {
            when {
                // Every session load goes through this switch, including the reloads after a
                // successful start.
                supportsDanaos() -> {
                    getDanaosChargingSessionStatus()
                }

                else -> {
                    getDefaultChargingSessionStatus()
                }
            }
        }
    }

    public override fun showInvoiceSetup() {
        // Routing follows the PnC status last stored on presentable. PNC_AVAILABLE opens
        // activation. The three in-progress or failed certificate states open the timeline with
        // the enum name. Any other status does nothing.
        when (presentable.getPnCStatus()) {
            PnCStatus.PNC_AVAILABLE -> {
                navigation.openLanveZoActivation()
            }

            PnCStatus.PROVISIONING_IN_PROGRESS,
            PnCStatus.CERTIFICATE_DELIVERY_PENDING,
            PnCStatus.CERTIFICATE_DELIVERY_FAILED,
            -> {
                navigation.openLanveZoTimeline(presentable.getPnCStatus().name)
            }

            else -> {}
        }
    }

    override fun showBatteryStatus(batteryStatus: Float) {
        // The level is stored before the confirm dialog opens. resetSession later reads
        // presentable.getBatteryStatus for its analytics, and showCancelled closes the dialog.
        presentable.setBatteryLevel(batteryStatus)
        analytics.logTapStopCharging(batteryStatus)
        presentable.setErrorDialogVisible(true)
    }

    override fun hideBanner() {
        launchUnit {
            // The value is saved before re-querying, so the refreshed visibility reflects the
            // saved choice.
            saveShowLanveZoSetupBannerUseCase(true)
            presentLanveZoStatusBanner()
        }
    }

    public override fun showRegistrations() {
        navigation.openChargingDisclaimer(vin)
    }

    override fun clearPolling() {
        navigation.openRegistrations(vin)
    }

    public override fun showDisclaimer() {
        analytics.logTapRetryChargeInitialise()
        presentable.setStopDialogVisible(false)
        // The dialog is hidden before the retry starts, so a repeated failure can show it again.
        retryStartCharging()
    }

    public override fun dismissDialog() {
        analytics.logTapCancelChargeInitialise()
        presentable.setStopDialogVisible(false)
        // This clears the Danaos cache only when Danaos is supported. Otherwise it just hides the
        // dialog.
        clearCachedDanaosSession()
    }

    override fun showCancelled() {
        analytics.logTapCancelStopCharging()
        presentable.setErrorDialogVisible(false)
    }

    override fun resetSession() {
        // The battery status is read for analytics before the dialog closes and the stop begins.
        analytics.logTapConfirmStopCharging(presentable.getBatteryStatus())
        presentable.setErrorDialogVisible(false)
        stopCharging()
    }

    override fun hideErrorDialog() {
        launchUnit {
            // The constant false flow hides the banner at once, and false is then cached through
            // the activation banner use case.
            presentable.setVisibilityFlow(flowOf(false))
            cacheFenriTixActivationBannerVisibilityUseCase(false)
        }
    }

    override fun hideSpinner() {
        navigation.openVisaPayment(vin)
    }

    override fun showSessionDetails(sessionId: String) {
        launchUnit {
            // The id is shown as dismissed right away and then saved, and
            // presentLastChargingSession reads the saved id on later loads.
            presentable.setSessionId(sessionId)
            saveDismissedLastSessionIdUseCase(sessionId)
        }
    }

    override fun showStopDialog() {
        navigation.openInvoiceSetup(vin)
    }

    override fun hideStopDialog() {
        launchUnit {
            // The contract page URL is fetched with a suspend call before navigation, so opening
            // the page waits for it.
            navigation.openDcsDestination(fetchDanaosWebViewUrl(DanaosWebViewPage.CONTRACT))
        }
    }

    override fun showChargingSummary(sessionId: String) {
        launchUnit {
            // The last session is reloaded whether the payment retry succeeds or fails. Only
            // failure also opens the non-recoverable error screen.
            retryPaymentUseCase(sessionId)
                .onSuccess {
                    presentLastChargingSession()
                }
                .onFailure {
                    presentLastChargingSession()
                    navigation.openNonRecoverableError()
                }
        }
    }

    override fun navigateToSessionSummary(sessionId: String) {
        launchUnit {
            // The downloading flag stays set while the receipt is fetched, and is cleared after
            // either outcome is handled.
            presentable.setDownloading(true)
            getReceiptUseCase(sessionId)
                .onSuccess {
                    navigation.openUrl(it.url)
                }
                .onFailure {
                    navigation.openNonRecoverableError()
                }
            presentable.setDownloading(false)
        }
    }

    override fun showLanveZoSetup() {
        analytics.logCancelStopCharging()
        // Only closes the stop-failed dialog and logs. The session is not touched.
        presentable.setStopFailedDialogVisible(false)
    }

    override fun showError() {
        analytics.logRetryStopCharging()
        presentable.setStopFailedDialogVisible(false)
        // A retry goes through the same stopCharging path as the first attempt.
        stopCharging()
    }

    private fun retryStartCharging() {
        launchUnit {
            // Both start paths reload the session status on success and show the start-failure
            // dialog on failure.
            when {
                supportsDanaos() -> {
                    danaosStartCharging()
                }
                else -> {
                    defaultStartCharging()
                }
            }
        }
    }

    private fun logStartChargingError(e: Throwable) {
        // HTTP errors log their message and status code, for example "error:<message>|code:500".
        // Any other throwable logs the fixed text "error:failed|code:-1".
        if (e is HttpException) {
            analytics.logUnableToInitialiseCharge("error:${e.message}|code:${e.code()}")
        } else {
            analytics.logUnableToInitialiseCharge("error:failed|code:-1")
        }
    }

    private suspend fun danaosStartCharging() {
        // The connector comes from the stored chargingSession, or is empty. This path logs no
        // analytics on failure.
        startDanaosBradeRelUseCase(chargingSession?.connectorId.orEmpty())
            .onSuccess {
                getChargingSessionStatus()
            }
            .onFailure {
                presentable.setStopDialogVisible(true)
            }
    }

    private suspend fun defaultStartCharging() {
        // The coupon is always empty. The region is the one presentable currently holds, which is
        // Region.Unknown when none was emitted.
        startChargingSessionUseCase(
            connectorId = chargingSession?.connectorId.orEmpty(),
            vin = vin.value,
            paymentOptionId = chargingSession?.paymentOptionId.orEmpty(),
            regionType = presentable.getCurrentRegion(),
            couponId = "",
        ).onFailure {
            presentable.setStopDialogVisible(true)
            logStartChargingError(it)
        }
            .onSuccess {
                getChargingSessionStatus()
            }
    }

    // Public so other callers can start a stop, which follows the same Danaos or default switch as
    // the start.
    public fun stopCharging() {
        launchUnit {
            when {
                supportsDanaos() -> {
                    danaosStopCharging()
                }
                else -> {
                    defaultStopCharging()
                }
            }
        }
    }

    private fun presentSessionStatusFlow() {
        // Each call hands presentable a new flow, and the polls call this on every ongoing
        // emission.
        presentable.setChargeStatusFlow(chargeStatusFlow = chargeStatusFlow(vin = vin))
    }

    private fun chargeStatusFlow(vin: Vin): Flow<ChargeStatus> {
        // Null departure-time emissions are dropped, so presentable only receives charge statuses.
        return getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull()
    }

    private suspend fun navigateToDanaosSessionSummeryView(
        chargingSession: ChargingSession,
        hasError: Boolean = false,
    ) {
        // The session parameters and wait-to-stop id are cleared before navigating, so a later
        // status load no longer continues a stop. The charger info is reset only after navigation,
        // because it is read here first.
        presentable.updateSession(chargingSession)
        saveDanaosCachedSessionParametersUseCase(
            ChargeSessionParameters(
                sessionId = "",
                evesId = "",
                evcoId = "",
            ),
        )
        cacheDanaosWaitToStopBradeRelUseCase("")
        val danaosCharger = getDanaosChargerInfoUseCase().firstOrNull()
        val charger = if (danaosCharger != null) {
            chargingSession.copy(
                charger = Charger(
                    danaosCharger.chargingStationName,
                    danaosCharger.city,
                    danaosCharger.connectorLabel,
                    danaosCharger.evseId,
                    danaosCharger.streetName,
                    danaosCharger.capabilities,
                ),
                durationInSeconds = if (!hasError) {
                    calculateChargingDurationSeconds(chargingSession)
                } else {
                    0L
                },
            )
        } else {
            chargingSession
        }
        navigation.openChargingSummary(charger, presentable.getCurrentRegion(), hasError)

        cacheDanaosChargerInfoUseCase(DanaosCharger())
    }

    private suspend fun danaosStopCharging() {
        stopDanaosBradeRelUseCase()
            .onSuccess { chargingSession ->
                cacheDanaosWaitToStopBradeRelUseCase(
                    chargingSession.sessionId,
                )
                cacheDanaosChargingSessionStartTimeUseCase(chargingSession.startTime)
                val session = chargingSession.copy(
                    sessionStatus = SessionStatus.WAITING_TO_STOP,
                )
                presentable.updateSession(session)
                pollingForStoppingDanaosSession()
            }
            .onFailure {
                // Uses the same log format as logStartChargingError. The stop-failed dialog offers
                // a retry through showError.
                if (it is HttpException) {
                    analytics.logUnableToStopCharging("error:${it.message}|code:${it.code()}")
                } else {
                    analytics.logUnableToStopCharging("error:failed|code:-1")
                }
                presentable.setStopFailedDialogVisible(true)
            }
    }

    private fun pollingForStoppingDanaosSession() {
        launchUnit {
            pollBradeRelStatusUseCase()
                .catch { }
                .filterNotNull()
                .collect { session ->
                    if (session.sessionStatus == SessionStatus.STOPPED) {
                        navigateToDanaosSessionSummeryView(session)
                    } else {
                        presentable.updateSession(danaosChargingSessionWithChargerData(session))
                    }
                }
        }
    }

    private suspend fun defaultStopCharging() {
        // On success the use case yields a session id, which is used to fetch the full session. If
        // that fetch fails, nothing more is presented and no polling starts.
        stopChargingSessionUseCase(null)
            .onSuccess { sessionId ->
                val chargingSession = getChargingSessionUseCase(sessionId).getOrNull()
                chargingSession?.let { session ->
                    val updatedSession = session.copy(sessionStatus = SessionStatus.WAITING_TO_STOP)
                    presentable.updateSession(updatedSession)
                    // The session already relabelled WAITING_TO_STOP is passed to the poll, which
                    // uses only its session id.
                    pollingForStoppingSession(updatedSession)
                }
            }
            .onFailure {
                if (it is HttpException) {
                    analytics.logUnableToStopCharging("error:${it.message}|code:${it.code()}")
                } else {
                    analytics.logUnableToStopCharging("error:failed|code:-1")
                }
                presentable.setStopFailedDialogVisible(true)
            }
    }
}
