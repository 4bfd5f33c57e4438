/*
 * Checks runtime permissions and turns a fragment's permission request into a LiveData<Boolean>.
 * requestPermission creates a fresh LiveData, starts the request and returns the LiveData at once.
 * The answer comes later, when the caller passes the fragment's result to
 * onRequestPermissionsResult, which sets the value. That call must follow a requestPermission,
 * because the lateinit field is unset until then.
 */
package se.evtanor.vcc.servicebooking.permissions

import android.content.Context
import android.content.pm.PackageManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.core.content.ContextCompat

class PermissionManagerImpl(private val context: Context) : PermissionManager {

    private lateinit var permissionGrantedObs: MutableLiveData<Boolean>

    override fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestPermission(fragment: Fragment, vararg permissions: String): LiveData<Boolean> {
        return awaitPermissionResult {
            fragment.requestPermissions(permissions, REQUEST_PERMISSION_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Results with another request code, or with an empty result array, are ignored and leave
        // the LiveData without a value.
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.isNotEmpty()) {
            // Emits true only when none of the requested permissions was denied
            permissionGrantedObs.value = grantResults.filterNot { result ->
                result == PackageManager.PERMISSION_GRANTED
            }.none()
        }
    }

    private fun awaitPermissionResult(block: () -> Unit): LiveData<Boolean> {
        // A new instance is made for each request, so observers of an earlier request's LiveData
        // receive nothing once a newer request has started.
        permissionGrantedObs = MutableLiveData()
        block.invoke()
        return permissionGrantedObs
    }

    companion object {
        private const val REQUEST_PERMISSION_CODE = 1000
    }
}
