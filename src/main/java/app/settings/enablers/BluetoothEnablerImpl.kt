/*
 * Asks the system to enable Bluetooth through an activity-result launcher registered on the given
 * fragment, and reports the outcome to the caller. requestEnable starts the request and stores the
 * callback; the result handler later invokes it.
 */
package app.settings.enablers

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class BluetoothEnablerImpl(fragment: Fragment) : BluetoothEnabler {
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
        // Any other result code, including a cancelled request, reports false.
        val success = result.resultCode == Activity.RESULT_OK
        callback?.invoke(success)
    }

    override fun requestEnable(callback: (Boolean) -> Unit) {
        launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        // Only the latest callback is kept; a second request replaces the first one's callback.
        this.callback = callback
    }
}
