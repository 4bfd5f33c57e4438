/*
 * Opens the system location source settings through an activity-result launcher registered on the
 * given fragment, and reports the outcome to the caller. requestLocationSourceEnable starts the
 * screen and stores the callback; the result handler later invokes it.
 */
package app.settings.enablers

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class LocationSourceEnablerImpl(fragment: Fragment) : LocationSourceEnabler {
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Registered at construction, so this object must be built before the fragment is created, or
     * registration fails.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult
    )

    private fun onActivityResult(result: ActivityResult) {
        // True only for RESULT_OK; every other result code reports false.
        val success = result.resultCode == Activity.RESULT_OK
        callback?.invoke(success)
    }

    override fun requestLocationSourceEnable(callback: (Boolean) -> Unit) {
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        // Only the latest callback is kept; a second request replaces the first one's callback.
        this.callback = callback
    }
}
