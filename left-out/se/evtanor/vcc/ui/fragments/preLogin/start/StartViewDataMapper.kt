/*
 * Turns separate biometric and PIN switches into one quick sign-in flag for the view. The setters
 * write the two source flows, and the combined StateFlow is true only while both are true.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class StartViewDataMapper(
    private val viewCoroutineScope: CoroutineScope,
) : StartContract.ViewDataMapper {
    private val biometricEnabled = MutableStateFlow(false)
    private val pinEnabled = MutableStateFlow(false)

    private val quickSignInEnabled = combine(
        biometricEnabled,
        pinEnabled
    ) { isBiometricEnabled, isPinEnabled ->
        isBiometricEnabled && isPinEnabled
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun observeQuickSignInEnabled(): StateFlow<Boolean> = quickSignInEnabled

    override fun setBiometricEnabled(enabled: Boolean) {
        biometricEnabled.value = enabled
    }

    override fun setPinEnabled(enabled: Boolean) {
        pinEnabled.value = enabled
    }

}
