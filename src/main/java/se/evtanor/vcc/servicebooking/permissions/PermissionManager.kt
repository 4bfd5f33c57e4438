/*
 * Checks and requests runtime permissions. requestPermission answers later through a
 * LiveData<Boolean>, and onRequestPermissionsResult receives the request code and grant results.
 */
package se.evtanor.vcc.servicebooking.permissions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

interface PermissionManager {
    fun isPermissionGranted(permission: String): Boolean
    fun requestPermission(fragment: Fragment, vararg permissions: String): LiveData<Boolean>
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray)
}
