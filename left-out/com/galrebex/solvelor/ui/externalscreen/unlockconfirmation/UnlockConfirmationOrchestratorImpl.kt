/*
 * Checks device security each time the screen starts and, only when the status is Secure, asks
 * navigation to authenticate before unlocking. Any other status goes to the presentable to show.
 * On success, the string that authentication returns is passed to the unlock use case. Back and
 * close go straight to navigation.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.solvelor.ui.externalscreen.unlockconfirmation.UnlockConfirmationContract.Presentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import devicesecurity.DeviceSecurityStatus
import devicesecurity.KeyguardManagerWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of [UnlockConfirmationOrchestrator]
 */
internal class UnlockConfirmationOrchestratorImpl(
        private val navigation: UnlockConfirmationNavigation,
        private val presentable: Presentable,
        private val startUnLockUseCase: (String) -> Unit,
        private val deviceSecurityChecker: KeyguardManagerWrapper,
        coroutineScope: CoroutineScope,
        analytics: AnalyticsTest,
) : UnlockConfirmationOrchestrator, BaseViewOrchestrator(navigation, analytics, coroutineScope) {

    override fun onBackPressed() = navigation.navigateBack()

    override fun onClosePressed() = navigation.close()

    override fun onStart() = checkDeviceSecurity()

    private fun checkDeviceSecurity() {
        // The wrapper is called as a function, and the check runs again on every onStart.
        val deviceSecurityStatus = deviceSecurityChecker()
        if (deviceSecurityStatus == DeviceSecurityStatus.Secure) startBiometric()
        else
            presentable.present(deviceSecurityStatus)
    }

    private fun startBiometric() {
        // A failed attempt triggers no action here.
        navigation.authenticate(
                onAuthenticationSucceeded = ::startUnlock,
                onAuthenticationFailed = {}
        )
    }

    /**
     * The request string from the success callback reaches the use case unchanged.
     */
    private fun startUnlock(request: String) = startUnLockUseCase.invoke(request)

}
