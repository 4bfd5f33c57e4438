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
import n.n_2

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
     * Delegates to backNavigation so this class can be passed wherever a ScreenCloser is expected.
     */
    override fun close() {
        return backNavigation.close()
    }

    /**
     * A new callback and prompt are built on each call, so each attempt reports only to the
     * lambdas passed with it.
     */
    fun authenticate(onSucceeded: () -> Unit, onError: () -> Unit) {
        val callback = AuthenticationCallback(
            onSucceeded = onSucceeded,
            onError = onError
        )
        val biometricPrompt = n_2(activity, executor, callback)

        val promptInfo = n_2.d_2.a_2()
            .c(activity.resources.getString(StringResourceIds.remoteStart_title))
            // Allowed authenticators: BIOMETRIC_WEAK or DEVICE_CREDENTIAL
            .b(33023)
            .a()

        biometricPrompt.b(promptInfo)
    }

    fun openBiometricSettings() {
        // Releases below P open the general security settings screen instead.
        val bioSettingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
        activity.startActivity(bioSettingIntent)
    }

    /**
     * Maps three overridden callbacks onto two lambdas. Both a and b call onError, so callers
     * cannot tell those two outcomes apart. Each override calls super before the lambda.
     */
    private class AuthenticationCallback(
        private val onSucceeded: () -> Unit,
        private val onError: () -> Unit
    ) : n_2.a_2() {
        override fun a(errorCode: Int, errString: CharSequence) {
            super.a(errorCode, errString)
            onError()
        }

        override fun c(result: n_2.b_2) {
            super.c(result)
            onSucceeded()
        }

        override fun b() {
            super.b()
            onError()
        }
    }
}
