/*
 * Combines screen navigation with the androidx BiometricPrompt for the SoldeRo screens. Closing
 * goes through an injected ScreenCloser, and navigateToAbout opens the about destination.
 * authenticate shows a prompt titled from a string resource and reports the outcome through two
 * lambdas. openBiometricSettings launches a system settings screen for enrolment. Each
 * authenticate call builds a new prompt and callback bound to the given FragmentActivity and
 * executor.
 */
package soldero

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.navigation.destinations.car.soldero.SoldeRoAboutViewDestination
import com.galrebex.presentation.ScreenCloser
import java.util.concurrent.Executor
import androidx.biometric.BiometricPrompt

internal class SoldeRoAuthenticator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val executor: Executor,
    private val activity: FragmentActivity
) : ScreenCloser {
    fun navigateToAbout() {
        navigation.navigateTo(SoldeRoAboutViewDestination)
    }

    /**
     * Delegates to backNavigation, so this object can be passed wherever a ScreenCloser is
     * expected.
     */
    override fun close() {
        return backNavigation.close()
    }

    fun authenticate(onSucceeded: () -> Unit, onError: () -> Unit) {
        val callback = AuthenticationCallback(
            onSucceeded = onSucceeded,
            onError = onError
        )
        // The callback's methods run on executor, so onSucceeded and onError are invoked on
        // whatever thread it uses.
        val biometricPrompt = BiometricPrompt(activity, executor, callback)

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(activity.resources.getString(StringResourceIds.remoteStart_title))
            // Allowed authenticators: BIOMETRIC_WEAK or DEVICE_CREDENTIAL
            .setAllowedAuthenticators(33023)
            .build()

        // Returns at once; the result arrives later through the callback.
        biometricPrompt.authenticate(promptInfo)
    }

    fun openBiometricSettings() {
        // Releases below R open the general security settings screen instead.
        val bioSettingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // ACTION_BIOMETRIC_ENROLL exists from API level 30 (R) onward.
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        activity.startActivity(bioSettingIntent)
    }

    /**
     * Maps three overridden callbacks onto two lambdas. Both onAuthenticationError and onAuthenticationFailed call onError, so callers
     * cannot tell those two outcomes apart. Each override calls super before the lambda.
     */
    private class AuthenticationCallback(
        private val onSucceeded: () -> Unit,
        private val onError: () -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            onError()
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            onSucceeded()
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            onError()
        }
    }
}
