package permissions.request

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * This registers the launcher during construction, so create it while the fragment initializes.
 */
internal class PermissionRequesterImpl(private val fragment: Fragment) :
    PermissionRequester {

    /**
     * Only the latest callback is kept, so a second request overwrites it.
     */
    private var callback: ((Boolean) -> Unit)? = null

    /**
     * The result is true only if every permission returned was granted; all() on an empty map is
     * true.
     */
    private val launcher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { callback?.invoke(it.all { perm -> perm.value }) }

    /**
     * Request the list of permissions that aren't accepted yet
     * @param callback receives whether the requested permissions were accepted
     */
    override fun request(callback: (Boolean) -> Unit) {
        // This asks only for permissions not yet granted, checked against the fragment's context.
        launcher.launch(
            filterDeniedPermissions(BluetoothPermissions.permissions, fragment.requireContext()).toTypedArray()
        )
        this.callback = callback
    }

    /**
     * Check if a permission is already granted
     * @param permission the permission to check
     * @return whether the permission is granted
     */
    private fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Filters the list of permission to only ask for permissions that haven't been granted yet
     * @param permissions a list of permissions to be filtered
     * @return a subset of [permissions]
     */
    private fun filterDeniedPermissions(permissions: List<String>, context: Context): List<String> =
        permissions.filterNot { isPermissionGranted(context, it) }
}
