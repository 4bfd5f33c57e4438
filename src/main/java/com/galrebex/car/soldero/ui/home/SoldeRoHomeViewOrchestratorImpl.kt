/*
 * Drives the home screen by turning lifecycle and click events into analytics, use-case calls,
 * navigation and presentable updates. On start it passes the presentable the engine-state and
 * transition flows, and it begins observing the default runtime and the capabilities. A start
 * either goes straight to the start use case when the configuration check passes, or needs a
 * secured device and a successful authenticate callback. An unsecured device is reported to the
 * presentable instead.
 */
package com.galrebex.car.soldero.ui.home

import androidx.annotation.VisibleForTesting
import com.galrebex.car.soldero.domain.usecase.SoldeRoInfoUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoTransitionUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoCountUseCase
import com.galrebex.car.soldero.domain.usecase.SaveDurationUseCase
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.StopRemoteStartUseCase
import com.galrebex.car.soldero.ui.home.SoldeRoHomeViewAnalytics.SecurityCheckAnalytics
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import soldero.SoldeRoAuthenticator
import kotlinx.coroutines.CoroutineScope
import security.SecurityState
import security.SecurityStateProvider

class SoldeRoHomeViewOrchestratorImpl internal constructor(
    private val vin: Vin,
    private val presentable: SoldeRoHomeContract.Presentable,
    private val navigation: SoldeRoAuthenticator,
    private val analytics: SoldeRoHomeViewAnalytics,
    private val startEngineRemotely: StartRemoteStartUseCase,
    private val stopEngineRemotely: StopRemoteStartUseCase,
    private val getSoldeRoState: SoldeRoStateUseCase,
    private val getSoldeRoTransition: SoldeRoTransitionUseCase,
    private val getSoldeRoCapabilities: SoldeRoInfoUseCase,
    private val saveSelectedSoldeRoDuration: SaveDurationUseCase,
    private val getDefaultSoldeRoRuntime: GetSoldeRoCountUseCase,
    private val deviceSecurityChecker: SecurityStateProvider,
    private val supportsPassSecurityCheck: HasConfigurationChecker,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation, viewCoroutineScope
),
    SoldeRoHomeViewOrchestrator {

    /**
     * Each start records a screen view and requests the state, transition, default-duration and
     * capability sources for this vin again.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentState()
        presentTransition()
        presentDefaultDuration()
        presentCapabilities()
    }

    private fun presentState() = presentable.updateEngineState(
        state = getSoldeRoState.getState(vin),
    )

    private fun presentTransition() {
        presentable.updateTransition(getSoldeRoTransition.getTransition(vin))
    }

    override fun onStopClicked() {
        analytics.trackStopTap()
        stopEngineRemotely.stop(vin)
    }

    /**
     * Only saves the duration. It neither starts the engine nor records analytics.
     */
    override fun onRestartWithDuration(durationInMinutes: Int) {
        saveSelectedSoldeRoDuration.saveDuration(durationInMinutes)
    }

    override fun onDurationSelected(durationInMinutes: Int) {
        // The start tap is logged before any check, so it is recorded even when authentication
        // fails or the device is unsecured.
        analytics.trackStartTap(durationInMinutes)
        // When this check passes, the engine starts at once, with no authentication and no
        // security-check event.
        if (supportsPassSecurityCheck()) {
            startEngineRemotely.start(vin, durationInMinutes)
            return
        }

        // A secured device has to authenticate first; otherwise the user is asked to secure it
        val deviceSecurityState = deviceSecurityChecker()
        if (deviceSecurityState == SecurityState.Secured) {
            // On success, SUCCESS is logged and the engine starts. On error, only CANCELLED is
            // logged and the status is left unchanged.
            navigation.authenticate(
                { startEngineAfterSecurityCheck(durationInMinutes) },
                onError = { onSecurityCheckCancelled() }
            )
        } else {
            // In SoldeRoHomeViewDataMapper, updateDeviceSecurity turns this non-Secured state into
            // a Pending status.
            presentable.updateDeviceSecurity(deviceSecurityState)
        }
    }

    /**
     * Logs a cancelled check and resets the status to Idle, which clears a Pending status.
     */
    override fun onDetailsClicked() {
        analytics.trackSecurityCheck(SecurityCheckAnalytics.CANCELLED)
        presentable.updateSecurityCheckStatus(SecurityCheckStatus.Idle)
    }

    override fun onSecurityCheckRequested() {
        analytics.trackMoreArrowTap()
    }

    private fun startEngineAfterSecurityCheck(durationInMinutes: Int) {
        analytics.trackSecurityCheck(SecurityCheckAnalytics.SUCCESS)
        startEngineRemotely.start(vin, durationInMinutes)
    }

    private fun onSecurityCheckCancelled() {
        analytics.trackSecurityCheck(SecurityCheckAnalytics.CANCELLED)
    }

    override fun onStartClicked() {
        analytics.trackInfoIconTap()
        navigation.navigateToAbout()
    }

    /**
     * Resets the status to Idle before opening the settings. The device security is read again
     * only on the next onDurationSelected call.
     */
    override fun onCountdownFinished() {
        analytics.trackSecurityCheck(SecurityCheckAnalytics.ACTIVATE_SCREEN_LOCK_CLICKED)
        presentable.updateSecurityCheckStatus(SecurityCheckStatus.Idle)
        navigation.openBiometricSettings()
    }

    /**
     * The use-case flow is obtained inside the launched coroutine, and each capabilities value it
     * emits is forwarded to the presentable.
     */
    @VisibleForTesting
    internal fun presentCapabilities() = launchUnit {
        val flow = getSoldeRoCapabilities.observeSoldeRoInfo(vin)
        observe(flow) {
            presentable.updateCapabilities(it)
        }
    }

    @VisibleForTesting
    internal fun presentDefaultDuration() {
        // Each emitted duration overwrites the presentable's default runtime.
        observe(getDefaultSoldeRoRuntime()) { duration ->
            presentable.setDefaultRuntimeInMinutes(duration)
        }
    }
}
