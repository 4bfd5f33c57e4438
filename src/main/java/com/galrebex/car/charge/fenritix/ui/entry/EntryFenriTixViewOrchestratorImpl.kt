/*
 * Drives the charging entry screen by binding charge status and the unit system to the view, then
 * loading the user's eligibility and, for registered users, the current charging session. The
 * session's status picks the next step: finished sessions navigate to the summary, pending starts
 * or stops begin polling, and a failed stop opens the second dialog. Each poll runs in a coroutine
 * started with launchUnit on the view scope, reads the session by id through the poll use case and
 * hands every emitted session to the view until a terminal status ends the flow. A confirmed stop
 * request marks the session WAITING_TO_STOP and passes it to stop polling.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.PollChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StopChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile
import app.logging.error

/**
 * Keeps no mutable state of its own, and every result goes straight to presentable or navigation;
 * each bindChargeStatus call hands the view a new flow.
 */
internal class EntryFenriTixViewOrchestratorImpl(
    private val presentable: EntryView.Actions,
    private val analytics: EntryScreen,
    private val vin: Vin,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val navigation: FenriTixEntryNavigator,
    private val getFenriTixUserStateUseCase: GetFenriTixUserStateUseCase,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val cacheActiveBradeRelSessionIdUseCase: suspend (String) -> Result<Unit>,
    private val pollActiveChargingSessionUseCase: PollChargingSessionUseCase,
    private val stopChargingSessionUseCase: StopChargingSessionUseCase,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), FenriTixEntryView {

    /**
     * Used as the log tag when session lookups fail.
     */
    private val tag = FenriTixEntryView::class.java.simpleName

    /**
     * Drops null emissions, so the view only receives departure-time values that are present.
     */
    private fun chargeStatusFlow(vin: Vin) = getChargeStatusUseCase.getDepartureTimes(vin).filterNotNull()

    private fun bindChargeStatus() {
        presentable.setChargeStatus(chargeStatusFlow(vin = vin))
    }

    override fun refresh() {
        navigation.navigateToFindChargingStations(vin)
    }

    override fun onStart() {
        super.onStart()
        bindChargeStatus()
        observeDistanceVolumeUnitSystem()
        // Eligibility is loaded last because its success path for a registered user loads the
        // session, which may call bindChargeStatus again.
        getFenriTixEligibilityState()
    }

    override fun loadChargingStatus() {
        presentable.setDialogVisible(false)
        presentable.setSecondDialogVisible(false)
    }

    /**
     * Only ELIGIBLE, and REGISTERED without a payment method, lead to navigation; for example,
     * REGISTERED with hasPaymentMethod true falls through and nothing happens.
     */
    override fun updateEligibility(eligibilityState: FenriTixEligibilityState) {
        when (eligibilityState.userStatus) {
            UserStatus.ELIGIBLE -> navigation.navigateToRegistrationsIntro(vin)
            UserStatus.REGISTERED -> if (!eligibilityState.hasPaymentMethod) {
                navigation.navigateToVisaPayment(vin)
            }
            else -> {
                // Show nothing!
            }
        }
    }

    /**
     * The battery value is not read, so any call opens the first dialog.
     */
    override fun updateBatteryStatus(batteryStatus: Float) {
        presentable.setDialogVisible(true)
    }

    override fun onBackPressed(): Boolean = TODO("Not yet implemented")

    override fun onStopChargingConfirmed() {
        // The confirmation dialog is hidden before the stop request is launched.
        presentable.setDialogVisible(false)
        launchUnit {
            stopCharging()
        }
    }

    override fun onRetryClickUnableToStopChargeAlertDialog() {
        // Retry runs the same stop sequence, and the second dialog is left as it is here.
        launchUnit {
            stopCharging()
        }
    }

    private fun observeDistanceVolumeUnitSystem() {
        observe(getDistanceVolumeUnitSystemUseCase()) {
            presentable.setUnitSystem(it)
        }
    }

    private fun getFenriTixEligibilityState() {
        launchUnit {
            getFenriTixUserStateUseCase(vin)
                .onSuccess {
                    presentable.setEligibilityState(it)
                    if (it.userStatus == UserStatus.REGISTERED) {
                        getDefaultChargingSessionStatus()
                    }
                }
                .onFailure {
                    // Any lookup failure becomes INELIGIBLE, so the view still receives a state.
                    presentable.setEligibilityState(FenriTixEligibilityState(userStatus = UserStatus.INELIGIBLE))
                }
        }
    }

    private fun pollingForActiveSession(chargingSession: ChargingSession) {
        launchUnit {
            // transformWhile emits each non-null session and stops after the first UNKNOWN,
            // FAILED, START_TIMEOUT or STARTED, so that terminal session is still delivered, while
            // a null session or null status ends the flow without emitting. For example, CREATED,
            // WAITING_TO_START, STARTED gives three emissions and then collection ends.
            pollActiveChargingSessionUseCase(chargingSession.sessionId)
                .transformWhile { chargingSession ->
                    // Collect charging session if not null
                    if (chargingSession == null || chargingSession.sessionStatus == null) return@transformWhile false
                    emit(chargingSession)
                    // Keep collecting until one of these statuses is reached
                    !listOf(
                        SessionStatus.UNKNOWN,
                        SessionStatus.FAILED,
                        SessionStatus.START_TIMEOUT,
                        SessionStatus.STARTED
                    ).contains(chargingSession.sessionStatus)
                }.collect { activeSession ->
                    presentable.setChargingSession(activeSession)
                    // Charge status is bound again for each emitted session that is ongoing.
                    if (activeSession.sessionStatus.isOnGoingSession()) {
                        bindChargeStatus()
                    }
                }
        }
    }

    private fun pollingForStoppingSession(chargingSession: ChargingSession) {
        launchUnit {
            // This has the same shape as active polling, but the flow ends after FAILED, STOPPED,
            // CANCELLED or STOP_FAILED.
            pollActiveChargingSessionUseCase(chargingSession.sessionId)
                .transformWhile { chargingSession ->
                    // Collect charging session if not null
                    if (chargingSession == null || chargingSession.sessionStatus == null) return@transformWhile false
                    emit(chargingSession)
                    // Keep collecting until one of these statuses is reached
                    !listOf(
                        SessionStatus.FAILED,
                        SessionStatus.STOPPED,
                        SessionStatus.CANCELLED,
                        SessionStatus.STOP_FAILED
                    ).contains(chargingSession.sessionStatus)
                }.collect { stoppingSession ->
                    if (stoppingSession.sessionStatus == SessionStatus.STOP_FAILED) {
                        // On STOP_FAILED the view gets the session and the second dialog opens,
                        // which leads to the retry handler.
                        presentable.setChargingSession(stoppingSession)
                        if (stoppingSession.sessionStatus.isOnGoingSession()) {
                            bindChargeStatus()
                        }
                        presentable.setSecondDialogVisible(showDialog = true)
                    }
                    // Other statuses, including the terminal FAILED and the intermediate
                    // WAITING_TO_STOP, reach the collector but change nothing on screen.
                    if (listOf(SessionStatus.STOPPED, SessionStatus.CANCELLED)
                            .contains(stoppingSession.sessionStatus)
                    ) {
                        presentable.setChargingSession(stoppingSession)
                        // The Result of the cache call is not checked, and navigation to the
                        // summary follows either way.
                        cacheActiveBradeRelSessionIdUseCase("")
                        navigation.navigateToSummary(stoppingSession, Region.NorthAmerica)
                    }
                }
        }
    }

    private suspend fun getDefaultChargingSessionStatus() {
        // Runs only from the REGISTERED branch of eligibility loading, and the view receives the
        // session before the status branch runs.
        getChargingSessionUseCase(null).onSuccess { chargingSession ->
            presentable.setChargingSession(chargingSession)
            if (chargingSession.sessionStatus.isOnGoingSession()) {
                bindChargeStatus()
            }
            // For example, WAITING_TO_START starts active polling, while an unlisted status such
            // as STARTED leaves the view with only the session set above.
            when (chargingSession.sessionStatus) {
                SessionStatus.STOPPED, SessionStatus.CANCELLED -> {
                    cacheActiveBradeRelSessionIdUseCase("")
                    navigation.navigateToSummary(chargingSession, Region.NorthAmerica)
                }
                SessionStatus.STOP_FAILED -> presentable.setSecondDialogVisible(showDialog = true)
                SessionStatus.CREATED, SessionStatus.WAITING_TO_START ->
                    pollingForActiveSession(chargingSession)

                SessionStatus.WAITING_TO_STOP -> pollingForStoppingSession(chargingSession)
                else -> {}
            }
        }.onFailure {
            // The failure is only logged, and the view keeps the eligibility state it already
            // received.
            error(tag, "getChargingSession failed")
        }
    }

    private suspend fun stopCharging() {
        // A failed stop opens the second dialog, and a successful one yields the id that is then
        // looked up.
        val result = stopChargingSessionUseCase(null)
        result.onFailure { presentable.setSecondDialogVisible(showDialog = true) }
        result.onSuccess { sessionId ->
            getChargingSessionUseCase(sessionId).onSuccess { session ->
                // Show the session as stopping while polling for its final status
                val updatedStatus = session.copy(sessionStatus = SessionStatus.WAITING_TO_STOP)
                presentable.setChargingSession(updatedStatus)
                // Polling follows the view update, so the stopping state is shown before any
                // polled status replaces it.
                pollingForStoppingSession(updatedStatus)
            }.onFailure {
                error(tag, "getChargingSession after stop failed")
                // The stop was accepted, so the session is still shown as stopping and polled.
                val stopping = ChargingSession(sessionId = sessionId, sessionStatus = SessionStatus.WAITING_TO_STOP)
                presentable.setChargingSession(stopping)
                // Stop polling reads only sessionId, so this minimal session is enough to track
                // the stop.
                pollingForStoppingSession(stopping)
            }
        }
    }
}
