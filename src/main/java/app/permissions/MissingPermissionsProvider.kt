package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Tells which of the given runtime permissions the app has not been granted (vehicle scanning asks
 * it for [RequiredPermissions] before it starts).
 */
fun interface MissingPermissionsProvider {
    fun getMissingPermissions(requiredPermissions: List<String>): List<String>

    companion object
}

/**
 * Checks each permission against the app's own grants; an empty list means all are granted.
 */
fun MissingPermissionsProvider.Companion.create(context: Context): MissingPermissionsProvider =
    MissingPermissionsProvider { requiredPermissions ->
        requiredPermissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
    }
