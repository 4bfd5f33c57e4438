/*
 * Drives a remote engine-start quick action for one vehicle. On start it sends support and menu
 * status, offline status and the default runtime to the presenter. A duration tap either starts
 * the engine at once, goes through a security check opened by navigation, or shows a screen-lock
 * prompt. Stop, cancel and activate-lock taps each record analytics before they act.
 */
package com.galrebex.car.soldero.quickaction

import com.galrebex.car.soldero.domain.usecase.GetDefaultSoldeRoRuntime
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.IsSoldeRoSupported
import com.galrebex.car.soldero.domain.usecase.StartEngineRemotely
import com.galrebex.car.soldero.domain.usecase.StopEngineRemotely
import com.galrebex.car.soldero.quickaction.ERSQuickActionViewAnalytics.SecurityCheckAnalytics
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.parch.BaseOrchestrator
import devicesecurity.DeviceSecurityChecker
import devicesecurity.SecurityCheckResult
import kotlinx.coroutines.CoroutineScope

class ERSQuickActionViewOrchestratorImpl(
    val vin: Vin,
    private val presentable: ERSQuickActionViewContract.FlashQuickActionPresenter,
    private val navigation: FlashQuickActionViewOrchestrator,
    private val analytics: ERSQuickActionViewAnalytics,
    private val getSoldeRoMenuStatusUseCase: GetSoldeRoMenuStatusUseCase,
    private val isSoldeRoSupported: IsSoldeRoSupported,
    private val isOffline: IsCarOfflineUseCase,
    private val getDefaultSoldeRoRuntime: GetDefaultSoldeRoRuntime,
    private val startEngineRemotely: StartEngineRemotely,
    private val stopEngineRemotely: StopEngineRemotely,
    private val deviceSecurityChecker: DeviceSecurityChecker,
    private val supportsPassSecurityCheck: CarToolingSupportFlag,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    ERSQuickActionViewOrchestrator {

    private fun presentDefaultRuntime() {
        presentable.showDefaultRuntime(getDefaultSoldeRoRuntime())
    }

    private fun presentSoldeRoStatus() {
        // The menu status is fetched only when the vehicle is supported, but setSoldeRoEnabled
        // runs in both cases with the same flag, so an unsupported vehicle is shown as disabled
        // without a menu status.
        launch {
            val isSupported = isSoldeRoSupported(vin)
            if (isSupported) {
                presentable.showMenuStatus(getSoldeRoMenuStatusUseCase(vin))
            }
            presentable.setSoldeRoEnabled(isSupported)
        }
    }

    private fun presentOfflineStatus() {
        // The offline check takes the raw vin value, not the Vin wrapper.
        presentable.showOfflineStatus(isOffline(vin.value))
    }

    /**
     * Three paths are taken in order. If the support flag is on, the device check is skipped and
     * the engine starts. Otherwise, if the checker returns SecurityCheckRequired, the engine
     * starts only in onSuccess, and onFail just records a cancellation. Any other checker result
     * shows the prompt and starts nothing.
     */
    override fun onDurationSelected(durationInMinutes: Int) {
        analytics.trackTapStart(durationInMinutes)

        if (supportsPassSecurityCheck()) {
            startEngineRemotely(vin, durationInMinutes)
        } else if (deviceSecurityChecker() == SecurityCheckResult.SecurityCheckRequired) {
            navigation.startSecurityCheck(
                onSuccess = {
                    analytics.trackSecurityCheck(SecurityCheckAnalytics.SUCCESS)
                    startEngineRemotely(vin, durationInMinutes)
                },
                onFail = {
                    analytics.trackSecurityCheck(SecurityCheckAnalytics.CANCELLED)
                },
            )
        } else {
            // Otherwise show the screen lock prompt
            presentable.setVisible(isVisible = true)
        }
    }

    override fun onStopRequested() {
        analytics.trackTapStop()
        stopEngineRemotely(vin)
    }

    override fun onCancelClicked() {
        // A cancelled prompt records the same CANCELLED event as a failed security check.
        analytics.trackSecurityCheck(SecurityCheckAnalytics.CANCELLED)
        presentable.setVisible(isVisible = false)
    }

    override fun onActivateScreenLockClicked() {
        analytics.trackSecurityCheck(SecurityCheckAnalytics.ACTIVATE_SCREEN_LOCK_CLICKED)
        presentable.setVisible(isVisible = false)
        // The prompt is hidden before navigating to the screen-lock settings.
        navigation.openScreenLock()
    }

    /**
     * The support check runs inside launch, while the offline status and default runtime are
     * pushed directly from this call.
     */
    override fun onStart() {
        super.onStart()
        presentSoldeRoStatus()
        presentOfflineStatus()
        presentDefaultRuntime()
    }
}
