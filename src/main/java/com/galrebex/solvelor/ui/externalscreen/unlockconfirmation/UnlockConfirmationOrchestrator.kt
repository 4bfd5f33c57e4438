/*
 * Drives the unlock confirmation screen: on start it checks device security and either opens the
 * unlock prompt or hands the result to the presenter. A successful prompt passes the widget id to
 * the unlock use case, and settings and exit requests go to the navigator.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.solvelor.ui.externalscreen.unlockconfirmation.UnlockConfirmationPresentation.SecurityResultReceiver
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import security.SecurityState
import security.SecurityStateProvider

class UnlockConfirmationOrchestrator(
    private val navigation: UnlockNavigator,
    private val presentable: SecurityResultReceiver,
    private val startUnLockUseCase: (String) -> Unit,
    private val deviceSecurityChecker: SecurityStateProvider,
    coroutineScope: CoroutineScope,
    analytics: UnlockConfirmationScreen
) : BaseViewOrchestrator(navigation, coroutineScope),
    UnlockConfirmationView {

    fun startUnlock(widgetId: String) {
        startUnLockUseCase(widgetId)
    }

    override fun onStart() {
        checkDeviceSecurity()
    }

    fun checkDeviceSecurity() {
        val deviceSecurity = deviceSecurityChecker()

        // Any state other than Secured goes to the presenter, so the prompt appears only on a
        // secured device.
        if (deviceSecurity == SecurityState.Secured)
            requestUnlock()
        else
            presentable.handleDeviceSecurity(deviceSecurity)
    }

    // Errors need no handling here; the navigator closes the screen itself
    fun requestUnlock() {
        navigation.unlockDevice({ widgetId -> startUnlock(widgetId) }, {})
    }

    override fun openSecuritySettings() {
        navigation.openSecuritySettings()
    }

    override fun exitScreen() {
        navigation.closeScreen()
    }
}
