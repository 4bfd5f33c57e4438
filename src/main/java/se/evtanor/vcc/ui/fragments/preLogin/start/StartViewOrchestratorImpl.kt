/*
 * Handles the start screen's actions. Each button tap records its analytics event before
 * navigating: sign-in goes to region selection, register to account creation. Sign-in and onStart
 * run inside launchUnit from BaseViewOrchestrator, while register runs directly in the caller.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase
import kotlinx.coroutines.CoroutineScope

internal class StartViewOrchestratorImpl(
    private val navigation: StartNavigator,
    private val analytics: StartScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val shouldShowRootedDeviceWarningUseCase: IsDeviceRootedUseCase
) : BaseViewOrchestrator(navigation, viewCoroutineScope), StartViewActions {
    override fun onSignInButtonClick() {
        launchUnit {
            analytics.trackSignInTap()
            navigation.navigateToRegionSelection()
        }
    }

    override fun onRegisterButtonClick() {
        analytics.trackCreateVolvoIdTap()
        navigation.openCreateAccount()
    }

    override fun onStart() {
        launchUnit {
            // The base start logic runs inside the launched block, before the rooted-device check.
            super.onStart()

            // Warn the user when the app runs on a rooted device
            if (shouldShowRootedDeviceWarningUseCase.invoke()) {
                navigation.navigateToRootedDeviceWarning()
            }
        }
    }
}
