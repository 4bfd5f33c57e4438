package keyguard

import android.app.KeyguardManager

/**
 * Tells whether the device is protected by a screen lock (PIN, pattern, password or biometrics).
 */
fun interface KeyguardManagerWrapper {
    operator fun invoke(): DeviceSecurityStatus

    companion object
}

enum class DeviceSecurityStatus {
    Secure,
    NotSecure,
}

/**
 * Without a keyguard service the device counts as not secure.
 */
fun KeyguardManagerWrapper.Companion.create(keyguardManager: KeyguardManager?): KeyguardManagerWrapper =
    KeyguardManagerWrapper {
        if (keyguardManager?.isDeviceSecure == true) DeviceSecurityStatus.Secure else DeviceSecurityStatus.NotSecure
    }
