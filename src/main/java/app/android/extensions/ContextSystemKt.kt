package app.android.extensions

import android.app.KeyguardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline.
    val network = connectivityManager.activeNetwork ?: return false

    val cap = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        // Only Wi-Fi, cellular and Ethernet count, and other transports report false. A matching
        // transport does not prove internet access.
        cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true

        else -> false
    }
}

fun Context.hideKeyboard(currentFocusView: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token selects the window, and flags 0 requests no special behaviour.
    imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
}

/**
 * Check if the device has PIN/pattern/password set for secure startup.
 *
 * @return true if device has PIN/pattern/password set for secure startup or if the keyguard
 * service is unavailable, false otherwise.
 */
fun Context.isDeviceSecure(): Boolean {
    // The safe cast gives null instead of throwing, and null is then reported as secure.
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
    return keyguardManager?.isKeyguardSecure ?: true
}
