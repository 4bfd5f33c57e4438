/*
 * Abstraction for asking for a permission from an Activity, suspending until an outcome.
 */
package app.permission

import android.app.Activity

interface PermissionRequester {
    suspend fun requestPermission(activity: Activity): RequestState
}
