/*
 * Handles the lock screen's device-side steps: a biometric or device-credential prompt before an
 * unlock, the unlock info destination, and the system biometric enrollment or security settings.
 * The nested callback turns BiometricPrompt's three outcomes into the caller's two lambdas, which
 * run on the supplied executor. Screen closing is delegated entirely to the injected ScreenCloser.
 */
package com.galrebex.car.locks.ui

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import Uo.NavigationController
import com.galrebex.navigation.destinations.car.locks.BradaTroViewDestination
import com.galrebex.presentation.ScreenCloser
import java.util.concurrent.Executor
import app.resources2.StringResourceIds

class LockBiometricNavigator(
  private val backNavigation: ScreenCloser,
  private val navigation: NavigationController,
  private val executor: Executor,
  private val activity: FragmentActivity
) : ScreenCloser by backNavigation {

  fun authenticateBiometric(onSucceeded: () -> Unit, onError: () -> Unit) {
    val biometricPrompt =
      BiometricPrompt(
        activity,
        executor,
        BiometricAuthCallback(onSucceeded = onSucceeded, onError = onError)
      )

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
      .setTitle(activity.resources.getString(StringResourceIds.doors_unlock))
      .setAllowedAuthenticators(
        BiometricManager.Authenticators.DEVICE_CREDENTIAL or
          BiometricManager.Authenticators.BIOMETRIC_WEAK
      )
      .build()

    biometricPrompt.authenticate(promptInfo)
  }

  fun openUnlockInfo() {
    return navigation.navigateTo(destination = BradaTroViewDestination)
  }

  fun openBiometricSettings() {
    // ACTION_BIOMETRIC_ENROLL exists only from API 30 (R), so older devices are sent to the
    // general security settings instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      activity.startActivity(Intent(Settings.ACTION_BIOMETRIC_ENROLL))
    } else {
      activity.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
  }

  class BiometricAuthCallback(
    private val onSucceeded: () -> Unit,
    private val onError: () -> Unit
  ) : BiometricPrompt.AuthenticationCallback() {
    @Suppress("ElseMissingCondition")
    override fun onAuthenticationError(
      errorCode: Int,
      errString: CharSequence
    ) {
      super.onAuthenticationError(errorCode, errString)
      onError()
    }

    /**
     * BiometricPrompt calls this for each unrecognised biometric attempt. onError is therefore
     * reached both for rejected attempts and for terminal errors.
     */
    override fun onAuthenticationFailed() {
      super.onAuthenticationFailed()
      onError()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
      super.onAuthenticationSucceeded(result)
      onSucceeded()
    }
  }
}
