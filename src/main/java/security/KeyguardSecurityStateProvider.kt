package security

import android.app.KeyguardManager

/**
 * A [SecurityStateProvider] that will give [SecurityState.NotSecured] state when a [KeyguardManager] is present,
 * and not secure, otherwise the [SecurityState.Secured] state will be returned.
 */
class KeyguardSecurityStateProvider(
    val keyguardManager: KeyguardManager?
) : SecurityStateProvider {
    override fun invoke(): SecurityState = when {
        // A null manager falls through to Secured; only a present, unsecured keyguard gives
        // NotSecured.
        keyguardManager?.isKeyguardSecure?.not() == true -> SecurityState.NotSecured
        else -> SecurityState.Secured
    }
}
