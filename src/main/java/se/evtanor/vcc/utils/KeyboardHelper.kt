package se.evtanor.vcc.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Device checks the legacy screens make: hiding the soft keyboard, network, tablet layout, a
 * secure lock screen and the device id.
 */
class KeyboardHelper {

    /**
     * Hides the keyboard from the given view's window, or else from the activity's focused view.
     * Does nothing without an activity or a window.
     */
    fun hideKeyboard(activity: Activity?, view: View? = null) {
        if (activity == null) return
        val token = (view ?: activity.currentFocus)?.windowToken ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(token, 0)
    }

    /**
     * True when the active network offers internet access.
     */
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    fun isKeyguardSecure(context: Context): Boolean = keyguardManager(context).isKeyguardSecure

    fun isDeviceSecure(context: Context): Boolean = keyguardManager(context).isDeviceSecure

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    private fun keyguardManager(context: Context): KeyguardManager =
        context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
}
