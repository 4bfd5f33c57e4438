/*
 * Wraps a KeyguardManager that may be null; a null manager gives Secured.
 */
package security

import android.app.KeyguardManager

fun SecurityStateProvider.Companion.createKeyguardStateProvider(keyguardManager: KeyguardManager?): SecurityStateProvider =
    KeyguardSecurityStateProvider(keyguardManager)
