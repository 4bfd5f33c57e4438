package se.evtanor.vcc.utils

import android.app.KeyguardManager
import android.content.Context
import androidx.fragment.app.Fragment
import se.evtanor.vcc.domain.Settings

/**
 * Lets a car-sharing action go on only on a device with a secure lock screen. Without one,
 * [authenticate] calls its onNoScreenLock. With one, it calls onSecure, or, when none is given,
 * asks the user to confirm the device credential; the fragment gets that result in
 * onActivityResult under [CONFIRM_CREDENTIAL_REQUEST].
 */
class FeatureGate(private val fragment: Fragment, settings: Settings) {

    fun authenticate(onSecure: (() -> Unit)? = null, onNoScreenLock: () -> Unit) {
        val context = fragment.context ?: return
        if (!KeyboardHelper().isKeyguardSecure(context)) {
            onNoScreenLock()
            return
        }
        if (onSecure != null) {
            onSecure()
            return
        }
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null)
        if (intent == null) {
            onNoScreenLock()
        } else {
            fragment.startActivityForResult(intent, CONFIRM_CREDENTIAL_REQUEST)
        }
    }

    companion object {
        const val CONFIRM_CREDENTIAL_REQUEST = 1002
    }
}
