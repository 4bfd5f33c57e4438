/*
 * Asks for the CAMERA permission through a fragment. requestPermission answers at once when the
 * permission is already held or a rationale is due. Otherwise it stores the callback and launches
 * the system dialog, and the registered launcher hands the dialog's result to that stored
 * callback.
 */
package com.galrebex.codev.domain.usecases

import androidx.core.content.ContextCompat
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Implementation of [CameraPermission] based on a [Fragment].
 */
internal class FragmentCameraPermission(val fragment: Fragment) : CameraPermission {

    private val permission = Manifest.permission.CAMERA
    private var callback: ((PermissionStatus) -> Unit)? = null

    /**
     * Registered during construction, because Fragment throws IllegalStateException if
     * registration happens once the fragment is past its created state.
     */
    private val permissionLauncher = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The request counts as granted only when the result map is non-empty and every requested
        // permission was granted.
        val wasRequestGranted = it.isNotEmpty() && it.all { entry ->
            entry.value
        }

        callback?.let { callback ->
            if (wasRequestGranted) {
                callback(PermissionStatus.GRANTED)
            } else {
                callback(PermissionStatus.DENIED)
            }
        }
    }

    override fun requestPermission(callback: (PermissionStatus) -> Unit) {
        if (isPermissionGranted()) {
            callback(PermissionStatus.GRANTED)
            return
        }

        // Returns without launching the dialog and leaves the rationale to the caller.
        if (shouldShowPermissionRationale()) {
            return callback(PermissionStatus.DENIED_PENDING_REQUEST_RATIONALE)
        }

        // A later request made before the result arrives replaces this, so only the newest
        // callback is answered.
        this.callback = callback
        permissionLauncher.launch(listOf(permission).toTypedArray())
    }

    private fun isPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    private fun shouldShowPermissionRationale(): Boolean = fragment.shouldShowRequestPermissionRationale(permission)
}
