/*
 * Handles the screen's navigation: shows a biometric or device-credential prompt for the widget id
 * from the hosting activity's intent, opens system security settings, and closes the screen. Each
 * prompt outcome, and opening settings, ends in closeScreen, which finishes the activity's task
 * and moves it to the back. ScreenCloser members are delegated to backNavigation.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import com.galrebex.presentation.ScreenCloser
import java.util.concurrent.Executor
import resources.R

class UnlockNavigator(
    private val backNavigation: ScreenCloser,
    private val executor: Executor,
    private val fragment: Fragment
) : ScreenCloser by backNavigation {

    fun unlockDevice(onSucceeded: (String) -> Unit, onError: () -> Unit) {
        // If the activity is gone or its intent lacks a widgetId extra, no prompt is shown,
        // neither callback runs and the screen stays open.
        fragment.activity?.intent?.getStringExtra("widgetId")?.let { widgetId ->

            val prompt = BiometricPrompt(fragment, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        onError()
                        closeScreen()
                    }

                    // This fires on a single rejected attempt, such as an unrecognised
                    // fingerprint, while the prompt is still up; here it ends the flow at once.
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        onError()
                        closeScreen()
                    }

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)
                        onSucceeded(widgetId)
                        closeScreen()
                    }
                })

            // No negative button is set, which the builder accepts only because DEVICE_CREDENTIAL
            // is among the allowed authenticators.
            prompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(fragment.resources.getString(R.string.doors_unlock))
                    .setAllowedAuthenticators(DEVICE_CREDENTIAL or BIOMETRIC_WEAK)
                    .build()
            )
        }
    }

    fun openSecuritySettings() {
        with(fragment) {
            startActivity(
                Intent(Settings.ACTION_SECURITY_SETTINGS).apply {
                    // NEW_TASK starts settings in its own task, since closeScreen then finishes
                    // this one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
            closeScreen()
        }
    }

    fun closeScreen() {
        // Both calls do nothing when the fragment is detached, because activity is then null.
        fragment.activity?.finishAndRemoveTask()
        fragment.activity?.moveTaskToBack(true)
    }
}
