/*
 * Asks for whichever of the given permissions the fragment's context still lacks, then tells a
 * callback whether all of them were granted. The launcher is registered once at construction. Each
 * invoke filters the list, launches the request and stores the callback that the result handler
 * later calls.
 */
package com.galrebex.fenritix.domain.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Must be built before the fragment reaches the created state, since registerForActivityResult
 * runs during construction.
 */
internal class RequestPermissionsUseCaseImpl(private val fragment: Fragment) : RequestPermissionsUseCase {
    private var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * The map holds only the launched permissions; all() is true when each was granted, and also
     * when the map is empty.
     */
    private val requestPermissions =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            resultCallback?.invoke(permissions.all { permissionResult -> permissionResult.value })
        }

    private fun isPermissionGranted(context: Context, permission: String) =
        (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, permission))

    private fun missingPermissions(permissions: List<String>, context: Context): List<String> =
        permissions.filterNot { isPermissionGranted(context, it) }

    override operator fun invoke(permissions: List<String>, callback: (Boolean) -> Unit) {
        val context = fragment.requireContext()
        missingPermissions(permissions, context).also {
            requestPermissions.launch(it.toTypedArray())
        }
        // Only the latest callback is kept, so a second invoke before a result arrives replaces
        // the first caller's.
        resultCallback = callback
    }
}
