/*
 * Drives the charging summary screen. On start it sends analytics and pushes the passed-in session
 * and error state to the presenter. It then asynchronously loads the cached Danaos start time, the
 * payment option for North America, and, when Danaos isn't supported, a fresh copy of the session
 * that replaces the first one shown. finishSession writes to the start-time cache and leaves the
 * screen.
 */
package com.galrebex.braderel.ui.chargingsummary

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.publicharging.braderel.ChargingSummaryDestinationBundle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetPaymentOptionUseCase
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import com.galrebex.braderel.ui.chargingsummary.ChargingSummaryContract.ChargingSummaryPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class ChargingSummaryViewOrchestratorImpl(
    private val presentable: ChargingSummaryPresenter,
    navigation: BackNavigationDelegate,
    private val analytics: ChargingSummaryAnalytics,
    private val supportsDanaos: HasConfigurationChecker,
    private val hasError: Boolean,
    private val cacheDanaosChargingSessionStartTimeUseCase: suspend (String) -> Result<Unit>,
    private val getDanaosChargingSessionStartTimeUseCase: () -> Flow<String?>,
    viewCoroutineScope: CoroutineScope,
    private val session: ChargingSummaryDestinationBundle,
    private val getChargingSessionUseCase: GetChargingSessionUseCase,
    private val getPaymentOptionUseCase: GetPaymentOptionUseCase,
    private val isNorthAmerica: Boolean
) : BaseViewOrchestrator(navigation, viewCoroutineScope), ChargingSummaryViewOrchestrator {

    override fun finishSession() {
        // The cache call gets an empty string and its Result is discarded; onBackPressed is called
        // right after the block is handed to launchUnit.
        launchUnit {
            cacheDanaosChargingSessionStartTimeUseCase("")
        }
        onBackPressed()
    }

    override fun onStart() {
        super.onStart()

        // Without an error the event carries an empty label.
        analytics.trackStartStop(if (hasError) session.errorEventLabel else "")
        presentable.showSession(session)
        presentable.setHasError(hasError)
        // Receives only the first value of the start-time flow, which may be null.
        launchUnit {
            presentable.showErrorStartTime(getDanaosChargingSessionStartTimeUseCase().first())
        }

        launch {
            presentable.setDanaosSupported(supportsDanaos())

            // Show payment option if this is North America
            if (isNorthAmerica) {
                // Load the payment option of the session
                val paymentResult = getPaymentOptionUseCase(session.paymentOptionId)
                // A failed load is skipped silently, leaving the payment option unset; getOrThrow
                // runs only after isSuccess, so it doesn't throw here.
                if (paymentResult.isSuccess) {
                    presentable.showPaymentOption(paymentResult.getOrThrow())
                }
            }
            // supportsDanaos is invoked again here rather than reusing the earlier result.
            if (supportsDanaos()) {
                // Nothing to reload when Danaos is supported

            } else {
                // Reload the session details and show them
                val chargingSession = getChargingSessionUseCase(session.sessionId)
                if (chargingSession.isSuccess) {
                    val data = chargingSession.getOrThrow()
                    val chargerName =
                        data.charger?.chargingStationName ?: ""
                    // Prefers the charger's EVSE id, then the session's connector id, then an
                    // empty string.
                    val evseId = data.charger?.evseId ?: data.connectorId ?: ""
                    val address = data.charger?.formatStationAddress() ?: ""
                    // For example, reason TIMEOUT and status 3 give "error:TIMEOUT|code:3".
                    val label =
                        "error:${data.sessionStatusReason}|code:${data.sessionStatus}"
                    // Replaces the bundle shown at start; hasError and isNorthAmerica come from
                    // the constructor, not from the reloaded data.
                    presentable.showSession(
                        ChargingSummaryDestinationBundle(
                            sessionId = data.sessionId,
                            chargingStationName = chargerName,
                            chargingStationAddress = address,
                            connectorId = evseId,
                            date = data.startTime,
                            durationInSeconds = data.durationInSeconds,
                            sessionHasError = hasError,
                            paymentOptionId = data.paymentOptionId,
                            errorEventLabel = label,
                            isNorthAmerica = isNorthAmerica
                        )
                    )
                }
            }
        }
    }
}
