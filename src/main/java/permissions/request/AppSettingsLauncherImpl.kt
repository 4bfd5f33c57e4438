/*
 * Opens this app's system details settings page and tells a callback whether it finished with
 * RESULT_OK. The result launcher is registered when the object is built; launch stores the newest
 * callback, which the result handler then calls.
 */
package permissions.request

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

internal class AppSettingsLauncherImpl(private val fragment: Fragment) :
    AppSettingsLauncher {

    private var callback: ((Boolean) -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { callback?.invoke(it.resultCode == Activity.RESULT_OK) }

    override fun launch(callback: (Boolean) -> Unit) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        launcher.launch(intent)
        // Stored after launching; the result arrives later, so the handler still finds it, and a
        // second launch replaces the earlier callback.
        this.callback = callback
    }
}
