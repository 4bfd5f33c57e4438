/*
 * Turns the remove-car confirmation screen's actions into platform and in-app navigation. It opens
 * the device's biometric or security settings, runs a biometric-or-device-credential prompt on the
 * hosting fragment, and pushes or pops destinations on the NavigationController. close delegates
 * to the wrapped ScreenCloser, so the navigator can be passed wherever a ScreenCloser is expected.
 * Prompt callbacks arrive on the supplied executor.
 */
package com.galrebex.car.garage.ui.endownership.removecarconfirm

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideDestination
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupInitialDestination
import com.galrebex.navigation.destinations.car.garage.RemoveCarDestination
import com.galrebex.navigation.destinations.car.garage.TellUsWhyYouLeavingDestination
import com.galrebex.presentation.ScreenCloser
import java.util.concurrent.Executor
import Uo.NavigationController

class RemoveCarConfirmNavigator(
    private val backNavigation: ScreenCloser,
    private val fragment: Fragment,
    private val executor: Executor,
    private val navigation: NavigationController,
) :
    ScreenCloser {

    fun openBiometricSettings() {
        // The biometric enrollment screen only exists from Android 11; older devices get the security settings.
        val enrollIntent: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        fragment.startActivity(enrollIntent)
    }

    /**
     * Each call builds a new BiometricPrompt bound to the fragment. onError runs both for a
     * terminal error and for a rejected single attempt, which the prompt reports while it stays
     * open, so onError can fire more than once before onSucceeded.
     */
    fun authenticateWithBiometrics(onSucceeded: () -> Unit, onError: () -> Unit) {
        BiometricPrompt(
            fragment,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onError()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onError()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onSucceeded()
                }
            }
        ).authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle("End Ownership")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build()
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToRemoveCar(vin: String) {
        navigation.popBackStackTo(RemoveCarDestination(vin), true)
    }

    fun navigateToTellUsWhyYouLeaving(
        shouldRestartTheApp: Boolean,
        carType: String,
        supportsAccountLinking: Boolean
    ) {
        // The three values pass through unchanged as the destination's arguments, in the same
        // order.
        navigation.navigateTo(
            TellUsWhyYouLeavingDestination(
                shouldRestartTheApp,
                carType,
                supportsAccountLinking
            )
        )
    }

    fun navigateToFactoryResetGuide(manageableCar: ManageableCar) {
        // isICup cars start the guide at a separate initial destination. All other cars share
        // one guide.
        if (manageableCar.isICup) {
            // This destination is an object, so it takes no arguments and does not receive
            // manageableCar.
            navigation.navigateTo(FactoryResetGuideIcupInitialDestination)
        } else {
            navigation.navigateTo(FactoryResetGuideDestination)
        }
    }
}
