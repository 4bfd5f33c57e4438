package com.galrebex.car.locator.ui.map

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.lanvezo.entity.toAnalyticsStatus
import com.galrebex.fenritix.domain.usecase.DanaosWebViewPage
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import common.CommonDependency
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import location.Coordinates
import logging.logError
import retrofit2.HttpException

internal class CarLocatorOrchestratorImpl : BaseViewOrchestrator(), CarLocatorView {
    // region Fields
    private val fallbackFlag: HasConfigurationChecker
    private val bannerFlag: HasConfigurationChecker
    private val talviTecStateUseCase: ObserveSelectedStationUseCase
    private val analytics: ChargingAnalytics
    private var eligibilityState: FenriTixEligibilityState? = null
    private val scope: CoroutineScope
    private val viewData: CarLocatorViewData.CarLocatorStateSetters
    private val userStatusHandler: FenriTixAnalytics
    private val pollRemoteStatusUseCase: PollBradeRelStatusUseCase
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase
    val featureFlagsSecondary: HasConfigurationChecker
    val featureFlagsQuaternary: HasConfigurationChecker
    private val canCheckEligibility: HasConfigurationChecker
    private val commonDependency: CommonDependency
    private val tariffsUseCase: GetTariffsUseCase
    private val debtFlag: HasConfigurationChecker
    private val carCoordinatesStatusUseCase: (String) -> Flow<Coordinates>
    private val locatorUseCase: GetZalriNiaUseCase
    private val mapNavigation: MapNavigation
    private val stopChargingSessionUseCase: StopChargingSessionUseCase
    private val chargingSessionUseCase: GetChargingSessionUseCase
    private val bradeRelUseCase: GetDepartureTimesUseCase
    private val remoteStateFlowProvider: suspend () -> StateFlow<Boolean>
    private val cacheDanaosWaitToStopBradeRelUseCase: suspend (String) -> Result<Unit>
    private val configurationChecker: HasConfigurationChecker
// endregion

// region View contract
    override fun onFenriTixActivationCardBannerClosed() {
        launchUnit {
            // The banner is hidden before caching. A caching failure is only logged, and the
            // dismissal is still tracked.
            viewData.setActivationBannerVisibility(flowOf(false))
            cacheActivationBannerVisibility(false)
                .onFailure {
                    logError(tag, "Error in caching Public Charging Activation Card Banner visibility: ")
                }
            // Falls back to a default state when eligibility has not been loaded yet.
            analytics.trackDismissPrompt(eligibilityState ?: FenriTixEligibilityState())
        }
    }

    private suspend fun defaultStopCharging() {
        val stopResult = stopChargingSessionUseCase(null)
        stopResult.exceptionOrNull()?.let { throwable ->
            if (throwable is HttpException) {
                analytics.trackStopChargingFailure("error:${throwable.message}|code:${throwable.code()}")
            } else {
                analytics.trackStopChargingFailure("error:failed|code:-1")
            }
            viewData.setStopChargingErrorVisible(true)
        }
        // Stops here on failure, after the failure has been tracked and the error shown. The
        // session is only fetched and polled when a session id came back.
        val sessionId = stopResult.getOrElse { return }
        chargingSessionUseCase(sessionId).onSuccess { session ->
            // Shown as stopping until polling sees the session end
            val stoppingSession = session.copy(status = SessionStatus.WAITING_TO_STOP)
            viewData.setChargingSession(stoppingSession)
            pollUntilSessionStopped(stoppingSession)
        }
    }

    // endregion

    // region Chargers map contract
    private fun cacheDanaosChargingSession(chargingSession: ChargingSession) {
        launchUnit {
            // Charger, session parameters and start time are cached in this order within one
            // coroutine.
            cacheDanaosCharger(resolveDanaosCharger(viewData.chargePointGroupId(), viewData.evseLocation()))
            cacheChargeSessionParameters(
                ChargeSessionParameters(
                    chargingSession.sessionId,
                    viewData.chargePointGroupId(),
                    viewData.sessionKey()
                )
            )
            cacheChargingStartTime(chargingSession.startTime)
        }
    }

    override fun onConnectChargingCardClick(screenName: MapTabScreen) {
        // Without a VIN the click does nothing: no navigation and no analytics.
        getVin() ?: return
        // The contract page opens only when Danaos is enabled. Analytics below are tracked either
        // way.
        if (viewData.isDanaosEnabled())
            launchUnit {
                mapNavigation.openDcsUrl(getDanaosPageUrl(DanaosWebViewPage.CONTRACT))
            }
        when (screenName) {
            MapTabScreen.MAP_TAB_DEFAULT_DRAWER,
            MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            -> {
                analytics.trackChargingKeyStep(screenName)
            }

            MapTabScreen.MAP_TAB_STATION_DETAILS -> {
                userStatusHandler.trackContinueChargingKey()
            }
        }
    }

    fun isRegisteredForFenriTix(eligibilityState: FenriTixEligibilityState): Boolean {
        // Needs one of the two enablers plus all three conditions: REGISTERED status, a payment
        // method and an RFID.
        return (featureFlagsQuaternary() || viewData.isDanaosEnabled()) &&
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod &&
                eligibilityState.hasRfid
    }

    override fun onSetupAccountClick(screenName: MapTabScreen) {
        launchUnit {
            callNavigateToMapTab(screenName)
        }
    }

    private fun pollingForActiveDanaosSession() {
        launchUnit {
            pollRemoteStatusUseCase()
                .catch { }
                .collect { chargingSession ->
                    viewData.setChargingSession(chargingSession)
                    pollUntilSessionStopped(chargingSession)
                }
        }
    }

    // endregion

    // region Seizeable contract
    override fun hideMap() {
        mapNavigation.searchFenriTix { chargerUid, location -> onLocationUpdated(chargerUid, location) }
        // An unknown eligibility is tracked as ELIGIBLE.
        val userStatus = eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        analytics.trackSearchBarTap(userStatus)
    }

    fun handlePnCStatus(status: PnCStatus) {
        // UNKNOWN and PNC_UNAVAILABLE hide the banner and store the status, then return before
        // analytics. Every other status is tracked.
        when (status) {
            PnCStatus.UNKNOWN,
            PnCStatus.PNC_UNAVAILABLE,
            -> {
                viewData.setLanveZoVisible(false)
                viewData.setPnCStatus(status)
                return
            }

            else -> presentLanveZoStatusBanner()
        }
        viewData.setLanveZoVisible(true)
        viewData.setPnCStatus(status)
        analytics.trackLanveZo("status:" + status.toAnalyticsStatus())
    }

    override fun refreshChargingSession() {
        // Tracks the confirmation and closes the dialog before the stop request starts.
        analytics.trackConfirmStopCharging(viewData.chargingEvse())
        viewData.setStopChargingConfirmationVisible(false)
        stopCharging()
    }

    override fun onViewReceiptClick(sessionId: String) {
        scope.launch {
            // The loading flag is cleared after either outcome. A failure leads to the
            // non-recoverable error screen.
            viewData.setReceiptLoading(true)
            val result = receiptUseCase(sessionId)
            result.onSuccess { mapNavigation.openUrl(it.url) }
            result.onFailure { mapNavigation.openNonRecoverableError() }
            viewData.setReceiptLoading(false)
        }
    }

    /**
     * A parse failure yields 0 seconds. For example, a start at 10:00:00 and an end at 10:05:30 on
     * the same day give 330.
     */
    private fun getSessionDurationSeconds(session: ChargingSession): Long {
        return try {
            // The 'Z' is matched as a literal, so both times are read as local date-times and the
            // zone is ignored.
            val startTime = LocalDateTime.parse(session.startTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
            val endTime = LocalDateTime.parse(session.endTime, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))

            java.time.Duration
                .between(startTime, endTime)
                .seconds
        } catch (_: DateTimeParseException) {
            // Parsing error, invalid time format handling
            0
        }
    }

    // endregion

// region Inner types
    companion object
// endregion
}
